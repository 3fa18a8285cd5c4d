/*
 * Turns the current row of a CursorReader into a value, with kind choosing the row layout. Kind 0
 * reads one string, kind 1 builds DynamicMessageResult from four longs, kind 2 builds
 * StaticAttachmentWithMessageIdData, and any other kind builds RequestData. Every case reads
 * columns by fixed position, so the query it is paired with must select columns in exactly that
 * order.
 */
package app.database;

import android.database.Cursor;

import app.dynamic.DynamicMessageResult;
import kotlin.jvm.functions.Function1;
import app.mail.content.StaticAttachmentWithMessageIdData;
import app.request.model.RequestData;
import app.request.model.RequestStatus;
import app.support.CursorReader;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class CursorMapper implements Function1 {
    /**
     * Set once at construction. Values other than 0, 1 and 2 fall to the RequestData layout.
     */
    public final int kind;

    public CursorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Cursor cursor = ((CursorReader) obj).cursor;
                return cursor.getString(0);
            case 1:
                Cursor cursor2 = ((CursorReader) obj).cursor;
                long j = cursor2.getLong(0);
                long j2 = cursor2.getLong(1);
                long j3 = cursor2.getLong(2);
                long j4 = cursor2.getLong(3);
                return new DynamicMessageResult(j, j2, j3, j4);
            case 2:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor3 = cursorReader.cursor;
                long j5 = cursor3.getLong(0);
                String string = cursor3.getString(1);
                long j6 = cursor3.getLong(2);
                // Column 3 is read as a long and narrowed to int.
                int i = (int) cursor3.getLong(3);
                Long nullableLong = cursorReader.getNullableLong(4);
                Long nullableLong2 = cursorReader.getNullableLong(5);
                // Constructor arguments do not follow column order: column 3 comes first, then
                // columns 0, 2, 7, 4, 5 and 6, with the string from column 1 last.
                return new StaticAttachmentWithMessageIdData(i, j5, j6, cursor3.getLong(7), nullableLong, nullableLong2, cursorReader.getNullableLong(6), string);
            default:
                CursorReader cursorReader2 = (CursorReader) obj;
                Cursor cursor4 = cursorReader2.cursor;
                long j7 = cursor4.getLong(0);
                // Enum valueOf throws IllegalArgumentException if the stored text is not the exact
                // name of a RequestType constant.
                UserRequest.RequestType valueOf = UserRequest.RequestType.valueOf(cursor4.getString(1));
                String string2 = cursor4.getString(2);
                long j8 = cursor4.getLong(3);
                String string3 = cursor4.getString(4);
                long j9 = cursor4.getLong(5);
                // Column 6 may be null and is used only when the status becomes Pending.
                Long nullableLong3 = cursorReader2.getNullableLong(6);
                // Stored status code: 2 pending, 3 sending, 4 sent, anything else created
                return new RequestData(j7, valueOf, string2, j8, string3, j9 == 2 ? new RequestStatus.Pending(nullableLong3) : j9 == 3 ? RequestStatus.Sending.INSTANCE : j9 == 4 ? RequestStatus.Sent.INSTANCE : RequestStatus.Created.INSTANCE);
        }
    }
}
