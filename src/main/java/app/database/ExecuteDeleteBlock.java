/*
 * Kind 0 runs an update or delete statement and ignores the affected row count; any other kind
 * turns one cursor row into an analytics event.
 */
package app.database;

import analytics2.SelbeRoAnalyticsBrokerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteDeleteBlock implements Function1 {
    public final int kind;

    public ExecuteDeleteBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) p1;
                stmt.executeUpdateDelete();
                return Unit.INSTANCE;
            default:
                CursorReader reader = (CursorReader) p1;
                // Column 0 is read as a long, column 1 may be null, and column 2 is read as a
                // plain string.
                return new SelbeRoAnalyticsBrokerEvent(reader.cursor.getLong(0), reader.getNullableString(1), reader.cursor.getString(2));
        }
    }
}
