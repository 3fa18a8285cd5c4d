/*
 * Looks up the thread of one message by id; DatabaseActionRunner kind 0 binds the id, runs the
 * statement and turns a thread of 0 into null.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MessageThreadQuery extends DatabaseQuery<Long> {
    public final long messageId;

    @Override
    public final Long read(DatabaseReader db) {
        String sql = "\n        SELECT thread FROM message WHERE id = ?;\n    ";
        return (Long) db.executeForResult(sql, new DatabaseActionRunner(0, this));
    }

    public MessageThreadQuery(long messageId, Job context) {
        super(context);
        this.messageId = messageId;
    }
}
