/*
 * Inserts a new message with its parts. It prepares the three INSERT statements for message,
 * message_address and attachment in one writeAll call, and MessageIdCapture kind 1, given the
 * holder and this query, uses them and reports the new id through the holder.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import app.mail.content.MessageContentData;
import core.database.StatementCachingDatabase;
import messagedetails.MessageIdCapture;

public final class InsertMessageQuery extends core.database.WriteQuery<Long> {
                public final MessageContentData message;

        public InsertMessageQuery(MessageContentData message) {
            super(null);
                this.message = message;
            }

            @Override
            public Long write(StatementCachingDatabase db) {
                // The holder carries the id out of the callback, because the result of writeAll is
                // not used here.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                    db.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "}), new MessageIdCapture(1, holder, this));
                Long l = (Long) holder.element;
                // A holder still null after the write means no id was reported, and that is raised
                // as an error rather than returned.
                if (l != null) {
                    return l;
                }
                throw new IllegalStateException("Message has not been inserted");
            }
        }
