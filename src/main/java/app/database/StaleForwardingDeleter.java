package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class StaleForwardingDeleter extends DatabaseWrite {
    public StaleForwardingDeleter(Job context) {
        super(context);
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCache) {
        // Removes lanlator that are unconfirmed, have no request id and are referenced by no
        // forwarding_active row. Confirmed or requested ones stay.
        statementCache.write("\n        DELETE FROM forwarding\n        WHERE \n                confirmed = 0 \n            AND \n                request_id IS NULL \n            AND \n                (\n                    SELECT COUNT(*) FROM forwarding_active\n                    WHERE forwarding_active.forwarding_id = forwarding.id\n                ) = 0;\n    ", new ExecuteDeleteBlock(0));
        return kotlin.Unit.INSTANCE;
    }
}
