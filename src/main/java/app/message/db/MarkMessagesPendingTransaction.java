/*
 * Lowers ref_count by one, never below zero, and clears pending for each id in ids. It runs one
 * statement that UpdateMessageRefCountsAction case 0 binds and runs once per id.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class MarkMessagesPendingTransaction extends DatabaseWrite {
    public final List<Long> ids;

    public MarkMessagesPendingTransaction(List list) {
        super(null);
        this.ids = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // MAX(0, ...) keeps a count of 0 at 0 instead of letting it fall to -1.
        statementCachingDatabase.write("\n        UPDATE message\n        SET \n            ref_count = MAX(0, ref_count - 1),\n            pending = 0\n        WHERE id = ?;\n    ", new UpdateMessageRefCountsAction(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
