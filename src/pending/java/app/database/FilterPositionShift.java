package app.database;

import java.util.Map;

/**
 * Second stage of FilterPositionMove. It shifts the filters in from..to first, then writes the
 * moved filter's new position.
 */
public final class FilterPositionShift implements r5.l_2 {
    public final long from;
    public final FilterPositionMove move;
    public final String sql;
    public final long to;

    @Override
    public final Object g(Object object) {
        Map map = (Map) object;
        K0.g_2 shiftStmt = (K0.g_2) d5.C_2.e(map, this.sql);
        // Example, moving a filter from 2 to 5: rows 3..5 become 2..4, then the filter takes 5.
        // Its own old slot lies outside the shifted range.
        shiftStmt.bindLong(1, this.from);
        shiftStmt.bindLong(2, this.to);
        shiftStmt.executeUpdateDelete();
        K0.g_2 moveStmt = (K0.g_2) d5.C_2.e(map, "\n        UPDATE filter\n        SET position = ?\n        WHERE id = ?;\n    ");
        moveStmt.bindLong(1, this.move.position);
        moveStmt.bindLong(2, this.move.filterId);
        moveStmt.executeUpdateDelete();
        return c5.z_2.a;
    }

    public FilterPositionShift(String sql, long from, long to, FilterPositionMove move) {
        this.sql = sql;
        this.from = from;
        this.to = to;
        this.move = move;
    }
}
