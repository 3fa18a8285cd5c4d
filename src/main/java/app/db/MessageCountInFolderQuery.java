/*
 * Counts the messages in folder 10002 with COUNT(*), which always returns one row, and reads it
 * through LongStatementFunction.INSTANCE.
 */
package app.db;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class MessageCountInFolderQuery extends DatabaseQuery<Long> {
    public MessageCountInFolderQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT COUNT(*) FROM message\n        WHERE folder = 10002;\n    ", LongStatementFunction.INSTANCE);
    }
}
