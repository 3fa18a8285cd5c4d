package messagedetails;

import java.util.Map;

import app.coroutine.DatabaseHelper;
import app.message.db.InsertMessageQuery;

/**
 * The writeAll callback of InsertMessageQuery: inserts the query's message with its addresses and
 * attachments through the three prepared statements, keyed by their SQL text, and keeps the new
 * message id in the holder.
 */
public final class MessageIdCapture implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final InsertMessageQuery query;

    public MessageIdCapture(int kind, kotlin.jvm.internal.Ref.ObjectRef holder, InsertMessageQuery query) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        Map statements = (Map) obj;
        // Each lookup string must match the one InsertMessageQuery passes to writeAll character
        // for character.
        this.holder.element = DatabaseHelper.insertMessageWithParts(this.query.message, 0L,
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    "),
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    "),
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "));
        return kotlin.Unit.INSTANCE;
    }
}
