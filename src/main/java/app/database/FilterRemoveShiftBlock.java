/*
 * Closes the gap a removed filter leaves: it moves every filter after the removed position down by
 * one, then deletes the filter row by id.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Map;

public final class FilterRemoveShiftBlock implements Function1 {
    public final long fromPosition;
    public final FilterRemoveTransaction removal;

    public FilterRemoveShiftBlock(long fromPosition, FilterRemoveTransaction removal) {
        this.fromPosition = fromPosition;
        this.removal = removal;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both statements are found by their exact SQL text, which must match the list
        // FilterRemoveTransaction passes to writeAll.
        Map statements = (Map) p1;
        SupportSQLiteStatement shiftStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
            statements,
            "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position > ?;\n    "
        );
        // Only positions strictly greater shift, so the removed row keeps its own position until
        // it is deleted; e.g. removing position 1 of 0..3 turns 2 and 3 into 1 and 2.
        shiftStmt.bindLong(1, this.fromPosition);
        shiftStmt.executeUpdateDelete();
        SupportSQLiteStatement deleteStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(
            statements,
            "\n        DELETE FROM filter\n        WHERE id = ?;\n    "
        );
        deleteStmt.bindLong(1, this.removal.id);
        deleteStmt.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
