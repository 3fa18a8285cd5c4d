/*
 * Four small callbacks chosen by kind. Kind 0 reads the current CursorReader row as a pair of its
 * first two longs, and kind 1 reads only the first long. Kind 2 runs a schema change that adds a
 * nullable analytics_token column to account. The default branch formats a TimeRange as start and
 * end joined by a comma.
 */
package app.database;

import android.database.Cursor;

import app.model2.TimeRange;
import app.support.CursorReader;

public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                return new kotlin.Pair<>(Long.valueOf(cursor.getLong(0)), Long.valueOf(cursor.getLong(1)));
            case 1:
                CursorReader cursorReader2 = (CursorReader) obj;
                return Long.valueOf(cursorReader2.cursor.getLong(0));
            case 2:
                androidx.sqlite.db.SupportSQLiteDatabase sqlDatabase = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
                sqlDatabase.execSQL("\n            ALTER TABLE account\n                ADD COLUMN analytics_token TEXT DEFAULT NULL;\n        ");
                return kotlin.Unit.INSTANCE;
            default:
                TimeRange timeRange = (TimeRange) obj;
                // Example: start 10 and end 20 give "10,20".
                return timeRange.start + "," + timeRange.end;
        }
    }
}
