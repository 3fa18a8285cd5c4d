/*
 * Inserts a list of messages with their addresses and attachments in one write and returns the new
 * message ids. It hands the three INSERT statements to writeAll, and InsertMessagesAction fills
 * the id list. The method then checks that one id came back per message.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import app.mail.content.MessageContentData;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;
import java.util.List;

public final class InsertMessagesTransaction extends DatabaseWrite {
    public final List<MessageContentData> messages;

    public InsertMessagesTransaction(List<MessageContentData> messages) {
        super(null);
        this.messages = messages;
    }

    @Override
    public final Object write(StatementCachingDatabase statementCachingDatabase) {
        ArrayList<Long> arrayList = new ArrayList<>();
        // These three SQL strings are the keys InsertMessagesAction looks up, so editing one means
        // editing the other the same way.
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "}), new InsertMessagesAction(this, arrayList));
        // For three messages, exactly three ids must come back; any other count throws
        // IllegalStateException instead of returning a partial list.
        if (arrayList.size() != this.messages.size()) {
            throw new IllegalStateException("Check failed.");
        }
        return arrayList;
    }
}
