/*
 * Deletes messages by id. write runs one DELETE statement, and BatchStatementAction case 0
 * executes it once per id in messageIds.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.List;

public final class MessageDelete extends DatabaseWrite {
    public final List<Long> messageIds;

    public MessageDelete(List list) {
        super(null);
        this.messageIds = list;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        // One compiled statement is reused for every id, rather than one SQL string per message.
        statementCachingDatabase.write("\n        DELETE FROM message WHERE id = ?;\n    ", new BatchStatementAction(0, this));
        return Unit.INSTANCE;
    }
}
