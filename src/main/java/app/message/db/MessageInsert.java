/*
 * Stores a MessageContentExtendedData with its addresses and attachments, indexes it for full-text
 * search, and returns the new message row id. writeAll prepares the message, address and
 * attachment inserts together, and MessageInsertLambda type 0 runs them, leaving the new id in a
 * shared ObjectRef. With that id, it writes the fts_message row, looks up the attachment row id
 * for each key of the tokenized name map, and inserts one fts_attachment row per id. The
 * attachment rows must exist before their ids can be looked up as docids.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import app.mail.content.MessageContentExtendedData;
import app.message.read.MessageStateUpdater;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class MessageInsert extends core.database.WriteQuery<Long> {
    public final MessageContentExtendedData message;

    public MessageInsert(MessageContentExtendedData messageContentExtendedData, Job requestContext) {
        super(requestContext);
        this.message = messageContentExtendedData;
    }

    @Override
    public final Long write(StatementCachingDatabase database) {
        // holder stays null if the insert callback never sets it, which leads to the
        // IllegalArgumentException at the end.
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // MessageInsertLambda fetches each prepared statement from the map by this exact SQL text.
        // Changing a string here without changing it there makes the lookup throw.
        database.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "}), new MessageInsertLambda(0, holder, this));
        Object inserted = holder.element;
        if (inserted != null) {
            long longValue = ((Number) inserted).longValue();
            // INSERT OR REPLACE keyed on docid, which is the message id, overwrites any earlier
            // index row for that id.
            database.write("\n        INSERT OR REPLACE INTO fts_message (\n            docid,\n            sender,\n            recipient,\n            cc,\n            bcc,\n            subject,\n            body,\n            attachment\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ", new MessageStateUpdater(1, longValue, this));
            // The keys are copied into one list so that the id lookup and the fts insert walk them
            // in the same order. For keys [7, 9], list holds the ids for 7 and then 9.
            List keys = kotlin.collections.CollectionsKt.toList(this.message.tokenizedAttachmentNameMap.keySet());
            List list = (List) database.executeForResult("\n        SELECT id \n        FROM attachment \n        WHERE message_id = ? AND attachment_id = ?;\n    ", new AttachmentIdsQuery(keys, longValue));
            database.write("\n        INSERT INTO fts_attachment (\n            docid,\n            name\n        ) VALUES (?, ?);\n    ", new AttachmentFtsInsertLambda(list, keys, this));
            return Long.valueOf(longValue);
        }
        // Reached only when the insert callback left no id in holder.
        throw new IllegalArgumentException("Message has not been inserted");
    }
}
