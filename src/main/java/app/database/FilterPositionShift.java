/*
 * Runs inside writeAll for FilterPositionMove: it fetches the prepared statements from the map by
 * their SQL text, shifts the filters in the range from to to, then writes the moved filter's new
 * position.
 */
package app.database;

import java.util.Map;

public final class FilterPositionShift implements kotlin.jvm.functions.Function1 {
    public final long from;
    public final FilterPositionMove move;
    public final String sql;
    public final long to;

    @Override
    public final Object invoke(Object object) {
        Map map = (Map) object;
        // getValue throws NoSuchElementException if sql was not among the prepared statements, so
        // it must be exactly the string passed in the list.
        androidx.sqlite.db.SupportSQLiteStatement shiftStmt = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, this.sql);
        shiftStmt.bindLong(1, this.from);
        shiftStmt.bindLong(2, this.to);
        shiftStmt.executeUpdateDelete();
        // This update must follow the shift: the range always includes the new position, so a
        // filter placed there first would be shifted again.
        androidx.sqlite.db.SupportSQLiteStatement moveStmt = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        UPDATE filter\n        SET position = ?\n        WHERE id = ?;\n    ");
        moveStmt.bindLong(1, this.move.position);
        moveStmt.bindLong(2, this.move.filterId);
        moveStmt.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }

    public FilterPositionShift(String sql, long from, long to, FilterPositionMove move) {
        this.sql = sql;
        this.from = from;
        this.to = to;
        this.move = move;
    }
}
