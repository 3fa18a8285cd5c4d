/*
 * Runs as the action of InsertMessagesTransaction's writeAll. It receives a map from SQL text to
 * prepared statement and takes the statements for the message, message_address and attachment
 * inserts. It then inserts every message of the transaction, with its parts, through
 * DatabaseHelper and collects the returned ids in order.
 */
package app.message.db;

import app.coroutine.DatabaseHelper;
import app.mail.content.MessageContentData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class InsertMessagesAction implements kotlin.jvm.functions.Function1 {
    public final ArrayList<Long> insertedIds;
    public final InsertMessagesTransaction transaction;

    public InsertMessagesAction(InsertMessagesTransaction insertMessagesTransaction, ArrayList<Long> arrayList) {
        this.transaction = insertMessagesTransaction;
        this.insertedIds = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        // Each lookup key must match the SQL text given to writeAll exactly, whitespace included;
        // MapsKt.getValue throws NoSuchElementException for a missing key.
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ");
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    ");
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement3 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
        Iterator<MessageContentData> it = this.transaction.messages.iterator();
        while (it.hasNext()) {
            // Ids are appended in the order of transaction.messages, so index i of insertedIds
            // belongs to message i. The 0L argument is the same for every message.
            this.insertedIds.add(DatabaseHelper.insertMessageWithParts(it.next(), 0L, sqlStatement, sqlStatement2, sqlStatement3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
