/*
 * Row mappers over a CursorReader, chosen by $r8$classId; case 0 reads column 0 as a Long, which
 * is how pinned_message ids are read.
 */
package app.db.messages;

import android.database.Cursor;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

public final class PinnedMessageRowMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ PinnedMessageRowMapper(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return Long.valueOf(((CursorReader) obj).cursor.getLong(0));
            // Any id other than 0 reads column 0 as a String and column 1 as an Integer. isNull is
            // checked first so that a NULL becomes null in the Pair rather than the value getInt
            // would return.
            default:
                Cursor cursor = ((CursorReader) obj).cursor;
                String string = cursor.getString(0);
                return new Pair(string, cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
        }
    }
}
