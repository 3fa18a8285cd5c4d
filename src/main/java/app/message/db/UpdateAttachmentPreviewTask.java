/*
 * Sets or clears the preview id of one attachment, identified by message id and attachment id. It
 * runs a single UPDATE whose parameters ActionCallback kind 0 binds, and returns whether any row
 * changed.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateAttachmentPreviewTask extends DatabaseWrite {
                public final long messageId;
                public final long attachmentId;
                public final Long previewId;

        public UpdateAttachmentPreviewTask(long messageId, long attachmentId, Long previewId) {
            super(null);
                this.messageId = messageId;
                this.attachmentId = attachmentId;
                this.previewId = previewId;
            }

            @Override
            public Object write(StatementCachingDatabase db) {
                // ActionCallback writes the changed-row result here; it stays false if the
                // callback never runs.
                kotlin.jvm.internal.Ref.BooleanRef result = new kotlin.jvm.internal.Ref.BooleanRef();
                db.write(
                    "\n        UPDATE attachment\n        SET preview_id = ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ",
                    new ActionCallback(0, this, result));
                return result.element;
            }
        }
