/*
 * Runs inside a batched write and receives the prepared statements keyed by their SQL text. It
 * inserts one message with its addresses and attachments through
 * DatabaseHelper.insertMessageWithParts and stores the returned id in the shared holder. The
 * caller reads the holder after writeAll returns, which is how InsertMessageTask gets the new id.
 */
package app.message.db;

import app.coroutine.DatabaseHelper;
import app.mail.content.MessageContentData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public final class InsertMessageCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
    public final String subject;
    public final String snippet;
    public final String webviewBody;
    public final Long formerFolder;
    public final ArrayList addresses;
    public final LinkedList attachments;

    public InsertMessageCallback(kotlin.jvm.internal.Ref.ObjectRef resultHolder, String subject, String snippet, String webviewBody, Long formerFolder, ArrayList addresses, LinkedList attachments) {
        this.resultHolder = resultHolder;
        this.subject = subject;
        this.snippet = snippet;
        this.webviewBody = webviewBody;
        this.formerFolder = formerFolder;
        this.addresses = addresses;
        this.attachments = attachments;
    }

    @Override
    public final Object invoke(Object arg) {
        Map bundle = (Map) arg;
        // The three SQL strings used as keys must match the ones the caller passed to writeAll
        // character for character. Kotlin's getValue throws NoSuchElementException for a key that
        // is missing.
        Long insertedId = DatabaseHelper.insertMessageWithParts(new MessageContentData
                (this.subject, this.snippet, this.webviewBody, this.formerFolder, this.addresses, this.attachments), 0L,
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue
                        (bundle, "\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    "),
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle,
                        "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    "),
                (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle,
                        "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "));
        // The id is stored even when it is null; InsertMessageTask turns a null id into an
        // IllegalStateException.
        this.resultHolder.element = insertedId;
        return kotlin.Unit.INSTANCE;
    }
}
