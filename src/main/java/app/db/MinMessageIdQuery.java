/*
 * Reads the smallest min_message_id in message_revision. MinMessageIdMapper turns an empty table
 * or a minimum of 0 into -1 and never yields null.
 */
package app.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MinMessageIdQuery extends DatabaseQuery<Long> {

    public MinMessageIdQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public Long read(DatabaseReader reader) {
        return reader.executeInsert(
                "\n        SELECT MIN(min_message_id) FROM message_revision;\n    ",
                new MinMessageIdMapper()
        );
    }
}
