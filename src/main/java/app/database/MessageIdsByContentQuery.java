/*
 * Maps content ids to message ids by running the content id lookup through StateFunction case 1
 * with this query, which holds the content ids to look up.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.handler.StateFunction;
import core.database.DatabaseReader;
import java.util.List;
import java.util.Map;

public final class MessageIdsByContentQuery extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final List<Long> contentIds;

    public MessageIdsByContentQuery(List<Long> list, Job requestContext) {
        super(requestContext);
        this.contentIds = list;
    }

    @Override // app.db.messages.DatabaseQuery
    public final java.util.Map<Long, Long> read(DatabaseReader databaseReader) {
        return (Map) databaseReader.executeForResult("\n        SELECT id FROM message WHERE content_id = ?;\n    ", new StateFunction(1, this));
    }
}
