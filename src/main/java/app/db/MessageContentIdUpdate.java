/*
 * Sets the content_id column of messages from a map of ids in one database write. A
 * CompositeFunction of kind 2 receives this object and binds the update, whose first parameter is
 * the content id and whose second is the message id.
 */
package app.db;

import app.attachments.CompositeFunction;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.Map;

public final class MessageContentIdUpdate extends DatabaseWrite {
    public final Map<Long, Long> contentIds;

    public MessageContentIdUpdate(Map contentIds) {
        super(null);
        this.contentIds = contentIds;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        CompositeFunction statementAction =
                new CompositeFunction(2, this);

        String query =
                "\n        UPDATE message\n        SET\n            content_id = ?\n        WHERE id = ?;\n    ";
        database.write(query, statementAction);
        return Unit.INSTANCE;
    }
}
