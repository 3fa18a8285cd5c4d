/*
 * Sets the mtime column of the messages with the given ids to one shared value. The UPDATE runs
 * through StatementCachingDatabase.write with MultiActionLambda kind 0, which is given this
 * transaction as its target.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class UpdateMessageTimeTransaction extends DatabaseWrite {
    public final List<Long> ids;
    /**
     * A boxed Long, so the shared value can be null.
     */
    public final Long mtime;

    public UpdateMessageTimeTransaction(Long mtime, List<Long> ids) {
        super(null);
        this.ids = ids;
        this.mtime = mtime;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET mtime = ?\n        WHERE id = ?;\n    ", new MultiActionLambda(0, this));
        return Unit.INSTANCE;
    }
}
