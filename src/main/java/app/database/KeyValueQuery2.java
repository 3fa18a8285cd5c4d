/*
 * Reads the value column of one key_value row. It passes the SQL and a MappedFunction of kind 0 to
 * the reader and returns the resulting Long.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class KeyValueQuery2 extends DatabaseQuery<Long> {
    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT value FROM key_value\n        WHERE id = ?;\n    ", new MappedFunction(0));
    }

    public KeyValueQuery2(Job requestContext) {
        super(requestContext);
    }
}
