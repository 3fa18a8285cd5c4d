/*
 * Finds the folder of each message in ids when it differs from folderId. The SQL returns no row
 * for a message already in folderId, and MailDbCallbacks in mode 0 maps every id through the
 * shared statement to build the returned map.
 */
package app.database;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class MessageFoldersQuery extends DatabaseQuery<Map<Long, ?>> {
    public final long folderId;
    public final List<Long> ids;

    public MessageFoldersQuery(List<Long> list, long j, Job requestContext) {
        super(requestContext);
        this.ids = list;
        this.folderId = j;
    }

    @Override // app.db.messages.DatabaseQuery
    public final Map<Long, ?> read(DatabaseReader databaseReader) {
        return (Map) databaseReader.executeForResult("\n        SELECT folder FROM message WHERE id = ? AND folder != ?;\n    ", new MailDbCallbacks(0, this));
    }
}
