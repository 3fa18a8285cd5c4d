/*
 * Maps one input object by kind: kind 0 wraps a Forward action's recipient list in
 * ForwardFilterEmails, and any other kind turns a cursor row into FileAttachmentData.
 */
package app.filter.forward;

import android.database.Cursor;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import app.forwarding.ForwardFilterEmails;

import app.support.CursorReader;

import app.file2.FileAttachmentData;

import kotlin.jvm.functions.Function1;

public final class FilterRowMapper implements Function1 {
    public final int kind;

    public FilterRowMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new ForwardFilterEmails(((FilterAction.Forward) obj).recipientList);
            default:
                // Columns 0 to 2, 4 and 5 are read as longs and column 3 as a string; column 6
                // goes through getNullableLong, so that value may be null.
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                return new FileAttachmentData(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3), cursor.getLong(4),
                        cursor.getLong(5), cursorReader.getNullableLong(6));
        }
    }
}
