/*
 * Binds and runs one of MoveFolder's range shifts within a single visibility group.
 */
package app.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class UpdatePositionRange implements Function1 {
    public final long $visible;
    public final long $start;
    public final long $end;

    public UpdatePositionRange(long visible, long start, long end) {
        this.$visible = visible;
        this.$start = start;
        this.$end = end;
    }

    public Object invoke(Object arg) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
        statement.bindLong(1, this.$visible);
        // Both bounds are inclusive in the SQL. With start greater than end, as when a folder
        // stays at its position, no row is updated.
        statement.bindLong(2, this.$start);
        statement.bindLong(3, this.$end);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
