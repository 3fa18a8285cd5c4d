/*
 * Reads the content_id of one message. executeInsert receives the SELECT text, and ResultMappers
 * in mode 0 binds messageId at index 1 and executes the statement to produce the Long.
 */
package app.database;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class MessageContentIdQuery2 extends DatabaseQuery<Long> {
    public final long messageId;

    public MessageContentIdQuery2(long j, Job requestContext) {
        super(requestContext);
        this.messageId = j;
    }

    @Override // app.db.messages.DatabaseQuery
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT content_id FROM message WHERE id = ?;\n    ", new ResultMappers(0, this));
    }
}
