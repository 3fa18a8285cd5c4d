/*
 * Moves one filter to a new position and shifts the filters in between by one. It reads the
 * current position, picks the shift direction and range, then passes both updates to writeAll,
 * whose FilterPositionShift callback shifts the neighbours before placing the moved filter.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class FilterPositionMove extends DatabaseWrite {
    public final long filterId;
    public final long position;

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCache) {
        long oldPosition = statementCache.executeInsert("\n        SELECT position FROM filter\n        WHERE id = ?;\n    ", new ContentIdQueryBlock(0, this));
        String update;
        long min;
        long max;
        // The filters between the old and the new position move by one towards the freed slot
        if (this.position > oldPosition) {
            update = "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position >= ? AND position <= ?;\n    ";
            min = oldPosition + 1;
            max = this.position;
        } else {
            update = "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ? AND position <= ?;\n    ";
            max = oldPosition - 1;
            min = this.position;
        }
        List sql = kotlin.collections.CollectionsKt.listOf(new String[]{"\n        UPDATE filter\n        SET position = ?\n        WHERE id = ?;\n    ", update});
        statementCache.writeAll(sql, new FilterPositionShift(update, min, max, this));
        return kotlin.Unit.INSTANCE;
    }

    public FilterPositionMove(long filterId, long position) {
        super((Job) null);
        this.filterId = filterId;
        this.position = position;
    }
}
