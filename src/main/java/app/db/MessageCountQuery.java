/*
 * Counts all message rows. COUNT(*) returns one row even for an empty table, so an empty table
 * reads as 0.
 */
package app.db;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class MessageCountQuery extends DatabaseQuery<Long> {
    public MessageCountQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT COUNT(*) FROM message;\n    ", LongCountFunction.INSTANCE);
    }
}
