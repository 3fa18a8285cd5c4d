/*
 * Returns the largest message id, or null when the message table is empty.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.db.messages.ResultMapper;
import core.database.DatabaseReader;

public final class LatestMessageIdQuery extends DatabaseQuery<Long> {
    public LatestMessageIdQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        // Counting first keeps an empty table away from MAX(id), which would yield NULL rather
        // than a long.
        if (databaseReader.executeInsert("\n        SELECT COUNT(*) FROM message;\n    ", new RowCountQuery(0)) <= 0) {
            return null;
        }
        return databaseReader.executeInsert("\n        SELECT MAX(id) FROM message;\n    ", new ResultMapper(1));
    }
}
