/*
 * Sets message.thread through one prepared UPDATE that takes a thread and a message id. Binding
 * the values from threadIdsByMessageId is left to ThreadIdBinder kind 1, which is handed this
 * query.
 */
package app.db;

import app.binders.ThreadIdBinder;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.Map;

public final class UpdateMessageThreadQuery extends DatabaseWrite {
    public final Map<Long, Long> threadIdsByMessageId;

    public UpdateMessageThreadQuery(Map map) {
        super(null);
        this.threadIdsByMessageId = map;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.execute("\n        UPDATE message\n        SET\n            thread = ?\n        WHERE id = ?;\n    ",
                new ThreadIdBinder(1, this));
        return c5.z_2.a;
    }
}
