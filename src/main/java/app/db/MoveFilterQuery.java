package app.db;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import app.mail.lists.DispatchingFunction;

/**
 * Moves a filter to newPosition and shifts the filters in between.
 */
public final class MoveFilterQuery extends DatabaseWrite {
    public final long filterId;
    public final long newPosition;

    public MoveFilterQuery(long j, long j2) {
        super(null);
        this.filterId = j;
        this.newPosition = j2;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase db) {
        long oldPosition = db.readLong(
                "\n        SELECT position FROM filter\n        WHERE id = ?;\n    ",
                new DispatchingFunction(2, this));
        long newPosition = this.newPosition;
        String updateShiftSql;
        long rangeStart;
        long rangeEnd;
        // Moving from 1 to 3 shifts rows at 2 and 3 down to 1 and 2. Moving from 3 to 1 shifts
        // rows at 1 and 2 up to 2 and 3. When the old and new positions are equal, the range is
        // empty and nothing shifts.
        if (newPosition > oldPosition) {
            updateShiftSql = "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position >= ? AND position <= ?;\n    ";
            rangeStart = oldPosition + 1;
            rangeEnd = newPosition;
        } else {
            updateShiftSql = "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ? AND position <= ?;\n    ";
            rangeStart = newPosition;
            rangeEnd = oldPosition - 1;
        }
        // The shift runs before the final set, because the new position lies inside the shifted
        // range.
        db.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        UPDATE filter\n        SET position = ?\n        WHERE id = ?;\n    ", updateShiftSql}), new ReorderFilterTransaction(updateShiftSql, rangeStart, rangeEnd, this));
        return kotlin.Unit.INSTANCE;
    }
}
