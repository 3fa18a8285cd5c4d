/*
 * Writes one new row to the cgroup table, holding only the given group id. The statement runs
 * through StatementCachingDatabase.write, with MainStateHandler kind 1 given this transaction as
 * its target.
 */
package app.database;

import kotlin.Unit;
import app.continuations.MainStateHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class InsertGroupTransaction extends DatabaseWrite {
    public final String groupId;

    public InsertGroupTransaction(final String groupId) {
        super(null);
        this.groupId = groupId;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Returns Unit whatever write returns.
        statementCachingDatabase.write("\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ", new MainStateHandler(1, this));
        return Unit.INSTANCE;
    }
}
