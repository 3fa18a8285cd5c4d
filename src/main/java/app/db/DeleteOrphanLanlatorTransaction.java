/*
 * Deletes forwarding rows that are unconfirmed, have no request id and are referenced by no
 * forwarding_active row, which is checked with a correlated COUNT over forwarding_active.
 * StatementRunner(0) runs the statement once and ignores how many rows were removed.
 */
package app.db;

import kotlinx.coroutines.Job;
import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;

public final class DeleteOrphanLanlatorTransaction extends DatabaseWrite {
    public DeleteOrphanLanlatorTransaction(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        DELETE FROM forwarding\n        WHERE \n                confirmed = 0 \n            AND \n                request_id IS NULL \n            AND \n                (\n                    SELECT COUNT(*) FROM forwarding_active\n                    WHERE forwarding_active.forwarding_id = forwarding.id\n                ) = 0;\n    ", new StatementRunner(0));
        return kotlin.Unit.INSTANCE;
    }
}
