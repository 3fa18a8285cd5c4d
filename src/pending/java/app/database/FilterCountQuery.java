package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.handler.SwitchFunction;
import core.database.DatabaseReader;

public final class FilterCountQuery extends DatabaseQuery<Long> {
    public FilterCountQuery(Job context) {
        super(context);
    }

    @Override
    public final Long read(DatabaseReader db) {
        // Number of stored filters, read through SwitchFunction kind 1.
        return db.executeInsert("\n        SELECT COUNT(*) FROM filter;\n    ", new SwitchFunction(1));
    }
}
