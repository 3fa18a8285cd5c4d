/*
 * Checks message ids against the message table using a per-id EXISTS statement. The statement is
 * handed to NotificationCallback kind 1 together with this query, and its result is returned as a
 * List<Long>.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.notification.NotificationCallback;
import core.database.DatabaseReader;

import java.util.List;

public final class MessageExistsQuery extends DatabaseQuery<java.util.List<Long>> {
    public final List<Long> ids;

    public MessageExistsQuery(List<Long> list, Job requestContext) {
        super(requestContext);
        this.ids = list;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader databaseReader) {
        return (List) databaseReader.executeForResult("\n        SELECT EXISTS(SELECT 1 FROM message WHERE id = ?);\n    ", new NotificationCallback(1, this));
    }
}
