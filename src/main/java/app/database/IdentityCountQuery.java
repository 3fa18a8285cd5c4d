/*
 * Counts the rows of the identity table. The SELECT goes through executeInsert with QueryMapper(0)
 * as the callback that produces the Long.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class IdentityCountQuery extends DatabaseQuery<Long> {
    public IdentityCountQuery(kotlinx.coroutines.Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT COUNT(*) FROM identity;\n    ", new QueryMapper(0));
    }
}
