/*
 * Looks up the folder of each message in ids. The SELECT keyed by message id goes to
 * executeForResult, and EventDispatchFunction in mode 1, holding this query, yields the map of
 * Long to Long that is returned.
 */
package app.database;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.dialog.event.EventDispatchFunction;
import app.db.messages.DatabaseQuery;

public final class MessageFolderByIdQuery extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final List<Long> ids;

    public MessageFolderByIdQuery(List<Long> list, Job requestContext) {
        super(requestContext);
        this.ids = list;
    }

    @Override // app.db.messages.DatabaseQuery
    public final java.util.Map<Long, Long> read(DatabaseReader databaseReader) {
        return (Map) databaseReader.executeForResult("\n        SELECT folder FROM message WHERE id = ?;\n    ", new EventDispatchFunction(1, this));
    }
}
