/*
 * Reads the messages column of one thread row by threadId. The statement runs through
 * executeInsert, with DispatchingFunction kind 1 receiving this query.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.lists.DispatchingFunction;
import core.database.DatabaseReader;

public final class ThreadMessagesQuery extends DatabaseQuery<Long> {
    public final long threadId;

    public ThreadMessagesQuery(long threadId, Job requestContext) {
        super(requestContext);
        this.threadId = threadId;
    }

    @Override
    public Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT messages FROM thread\n        WHERE id = ?;\n    ", new DispatchingFunction(1, this));
    }
}
