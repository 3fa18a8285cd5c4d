/*
 * Returns the sum of initial_total over folders with an id below 20001. An aggregate always yields
 * one row, so simpleQueryForLong has a value to read.
 */
package app.db;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class FolderTotalQuery2 extends DatabaseQuery<Long> {
    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT SUM(initial_total) FROM folder\n        WHERE id < 20001;\n    ", new SimpleQueryForLongMapper());
    }

    public FolderTotalQuery2(Job requestContext) {
        super(requestContext);
    }
}
