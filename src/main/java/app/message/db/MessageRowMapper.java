/*
 * Maps one row of the message query built in MessageSelectionLoader to a StaticMessageContent. The
 * two multimaps, filled earlier from message_address and attachment, are looked up by the row's
 * id. The query's withBodies flag decides which columns the row holds.
 */
package app.message.db;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.content.StaticMessageContent;
import app.support.CursorReader;

import java.util.List;

public final class MessageRowMapper implements Function1 {
    public final MessagesByIdsQuery options;
    public final ArrayListValuedHashMap addresses;
    public final ArrayListValuedHashMap attachments;

    public MessageRowMapper(ArrayListValuedHashMap addresses, ArrayListValuedHashMap attachments, MessagesByIdsQuery options) {
        this.addresses = addresses;
        this.attachments = attachments;
        this.options = options;
    }

    @Override
    public Object invoke(Object param) {
        CursorReader row = (CursorReader) param;
        Cursor cursor = row.cursor;
        // Column order follows the loader's select list: id, subject, snippet, then the optional
        // webview_body and former_folder.
        long id = cursor.getLong(0);
        Long messageId = id;
        ArrayListValuedHashMap addrTable = this.addresses;
        // ArrayListValuedHashMap.get returns an empty list, not null, for a message with no
        // addresses or attachments.
        List messageAddresses = addrTable.get(messageId);
        List addresses = messageAddresses;
        Long attachmentsId = id;
        ArrayListValuedHashMap attachTable = this.attachments;
        List messageAttachments = attachTable.get(attachmentsId);
        List attachments = messageAttachments;
        String subject = cursor.getString(1);
        String snippet = cursor.getString(2);
        MessagesByIdsQuery options = this.options;
        String body = null;
        if (options.withBodies) {
            // Body and folder are read as nullable since both columns allow NULL in the schema.
            body = row.getNullableString(3);
        }
        // The folder column shifts by one when the body column is selected.
        int folderColumn;
        if (options.withBodies) {
            folderColumn = 4;
        } else {
            folderColumn = 3;
        }
        Long folderId = row.getNullableLong(folderColumn);
        return new StaticMessageContent(id, subject, snippet, body, folderId, addresses, attachments);
    }
}
