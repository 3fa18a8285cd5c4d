/*
 * Turns one message cursor row into MessagesInternalData. It attaches the address and attachment
 * lists that earlier reads gathered into two multimaps keyed by message id. Column 1 passes
 * through unchanged as a long.
 */
package app.message.db;

import android.database.Cursor;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.content.MessagesInternalData;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageAddressInternalData;
import app.support.CursorReader;
import filter.NumberUtils;

import java.util.List;

public final class MapMessageRowAction implements kotlin.jvm.functions.Function1 {
    public final ArrayListValuedHashMap addressIndex;
    public final ArrayListValuedHashMap attachmentIndex;

    /**
     * The first argument is the address index and the second the attachment index; swapping them
     * would put each list in the other's slot.
     */
    public MapMessageRowAction(ArrayListValuedHashMap indexTable, ArrayListValuedHashMap indexTable2) {
        this.addressIndex = indexTable;
        this.attachmentIndex = indexTable2;
    }

    /**
     * Column 0 is the message id and keys both multimaps, so addresses and attachments must
     * be indexed by that id. Columns 2 and 3 go through NumberUtils.toBoolean, and column 4 may be
     * null.
     */
    @Override
    public final Object invoke(Object obj) {
        CursorReader cursorReader = (CursorReader) obj;
        Cursor cursor = cursorReader.cursor;
        long j = cursor.getLong(0);
        Long valueOf = Long.valueOf(j);
        ArrayListValuedHashMap indexTable = this.addressIndex;
        // ArrayListValuedHashMap.get returns an empty list rather than null for an id with no
        // entries, so a message without addresses still gets a list.
        List rows = indexTable.get(valueOf);
        Long valueOf2 = Long.valueOf(j);
        ArrayListValuedHashMap indexTable2 = this.attachmentIndex;
        return new MessagesInternalData(j, cursor.getLong(1), NumberUtils.toBoolean(cursor.getLong(2)), NumberUtils.toBoolean(cursor.getLong(3)), cursorReader.getNullableLong(4), (List<StaticMessageAddressInternalData>) rows, (List<StaticAttachmentData>) indexTable2.get(valueOf2));
    }
}
