/*
 * Deletes a filter by id and closes the gap it leaves in the position ordering. It first reads the
 * filter's position, then prepares the delete and shift statements together and hands both, with
 * that position, to DeleteFilterTransaction.
 */
package app.db;

import app.binding.DispatchingFunction;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class DeleteFilterQuery extends DatabaseWrite {
    public final long filterId;

    public DeleteFilterQuery(long j) {
        super(null);
        this.filterId = j;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // The position must be read before deletion, because the row no longer exists afterwards.
        long longValue = statementCachingDatabase.readLong(
                "\n        SELECT position FROM filter\n        WHERE id = ?;\n    ",
                new DispatchingFunction(1, this));
        statementCachingDatabase.writeAll(
                kotlin.collections.CollectionsKt.listOf(new String[] {
                        "\n        DELETE FROM filter\n        WHERE id = ?;\n    ", "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position > ?;\n    " }),
                new DeleteFilterTransaction(longValue, this));
        return kotlin.Unit.INSTANCE;
    }
}
