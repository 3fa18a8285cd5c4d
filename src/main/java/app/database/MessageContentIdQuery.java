/*
 * Maps each given message id to its content_id by rerunning one prepared statement per id inside
 * StatementBinder kind 0.
 */
package app.database;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MessageContentIdQuery extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final java.util.List messageIds;

    public MessageContentIdQuery(java.util.List messageIds, Job requestContext) {
        super(requestContext);
        this.messageIds = messageIds;
    }

    @Override
    public final java.util.Map<Long, Long> read(DatabaseReader databaseReader) {
        // A message id with no row makes simpleQueryForLong throw SQLiteDoneException, and the
        // whole read fails.
        return (java.util.Map) databaseReader.executeForResult("\n        SELECT content_id FROM message WHERE id = ?;\n    ", new StatementBinder(0, this));
    }
}
