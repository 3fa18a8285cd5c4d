/*
 * Replaces the stored body and has_body value of one message with a single UPDATE. DiffAction kind
 * 3 binds the three parameters from this task, and the method returns Unit whatever the row count.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import app.dispatch.ops.DiffAction;
import core.database.StatementCachingDatabase;

public final class UpdateMessageBodyTask extends DatabaseWrite {
                public final long messageId;
                public final String webviewBody;

        public UpdateMessageBodyTask(long messageId, String webviewBody) {
            super(null);
                this.messageId = messageId;
                this.webviewBody = webviewBody;
            }

            @Override
            public kotlin.Unit write(StatementCachingDatabase db) {
                db.write("\n        UPDATE message\n        SET\n            has_body = ?,\n            webview_body = ?\n        WHERE id = ?;\n    ", new DiffAction(3, this));
                return kotlin.Unit.INSTANCE;
            }
        }
