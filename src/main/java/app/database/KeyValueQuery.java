/*
 * Reads the value string of one key_value row by id, with statement binding handed to
 * MultiStepQueryBlock kind 1.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class KeyValueQuery extends DatabaseQuery<String> {
    public final long id;

    public KeyValueQuery(long id, Job requestContext) {
        super(requestContext);
        this.id = id;
        // Only ids 2, 3 and 4 are accepted. Any other id throws IllegalArgumentException in the
        // constructor, before a query can run.
        if (!(id == 2 || id == 3 || id == 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public String read(DatabaseReader databaseReader) {
        return databaseReader.executeForString("\n        SELECT value FROM key_value\n        WHERE id = ?;\n    ", new MultiStepQueryBlock(1, this));
    }
}
