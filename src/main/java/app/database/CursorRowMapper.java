/*
 * Mode 0 runs a statement as a single long query; any other mode reads one cursor row into a
 * StaticAttachmentRequestData.
 */
package app.database;

import android.database.Cursor;
import kotlin.jvm.functions.Function1;
import app.mail.content.StaticAttachmentRequestData;
import app.support.CursorReader;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CursorRowMapper implements Function1 {
    public final int mode;

    public CursorRowMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                SupportSQLiteStatement sql = (SupportSQLiteStatement) p1;
                return sql.simpleQueryForLong();
            default:
                // Columns are read by index: 0 is the id, 1 the name, 2 the size, so the query
                // must select them in that order.
                Cursor cursor = ((CursorReader) p1).cursor;
                long id;
                {
                    id = cursor.getLong(0);
                }
                String name;
                {
                    name = cursor.getString(1);
                }
                long size;
                {
                    size = cursor.getLong(2);
                }
                // The constructor takes the name before the id, unlike the column order.
                return new StaticAttachmentRequestData(
                    name,
                    id,
                    size
                );
        }
    }
}
