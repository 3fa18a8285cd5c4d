package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Shifts the affected range of positions and then sets the moved filter's position. oldPosition
 * and newPosition hold the range bounds passed in by MoveFilterQuery.
 */
public final class ReorderFilterTransaction implements Function1 {
    public final MoveFilterQuery filter;
    public final String shiftSql;
    public final long oldPosition;
    public final long newPosition;

    public ReorderFilterTransaction(String str, long j, long newPosition, MoveFilterQuery moveFilterQuery) {
        this.shiftSql = str;
        this.oldPosition = j;
        this.newPosition = newPosition;
        this.filter = moveFilterQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        // shiftSql must be one of the texts MoveFilterQuery prepared, because the lookup uses the
        // exact string.
        SupportSQLiteStatement statement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, this.shiftSql);
        statement.bindLong(1, this.oldPosition);
        statement.bindLong(2, this.newPosition);
        statement.executeUpdateDelete();
        // This runs after the shift; the moved row's old position lies outside the shifted range.
        SupportSQLiteStatement statement2 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        UPDATE filter\n        SET position = ?\n        WHERE id = ?;\n    ");
        MoveFilterQuery moveFilterQuery = this.filter;
        statement2.bindLong(1, moveFilterQuery.newPosition);
        statement2.bindLong(2, moveFilterQuery.filterId);
        statement2.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
