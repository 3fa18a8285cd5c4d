/*
 * Counts the rows of the filter table, reading the single COUNT(*) value through CountMapper and
 * returning it as a Long.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import app.mail.handler.SwitchFunction;

public final class FilterCountQuery extends DatabaseQuery<Long> {
    public FilterCountQuery(Job context) {
        super(context);
    }

    @Override
    public final Long read(DatabaseReader db) {
        return db.executeInsert("\n        SELECT COUNT(*) FROM filter;\n    ", new CountMapper());
    }
}
