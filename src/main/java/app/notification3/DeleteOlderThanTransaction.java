/*
 * Deletes every notification whose time is below cutoffTime, binding through a DatabaseWriteAction
 * built from this transaction, and returns Unit. Rows whose time equals the cutoff are kept.
 */
package app.notification3;

import app.dispatch.ops.DatabaseWriteAction;

import app.db.messages.DatabaseWrite;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

public final class DeleteOlderThanTransaction extends DatabaseWrite {
    public final long cutoffTime;

    public DeleteOlderThanTransaction(long cutoffTime) {
        super(null);
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object write(StatementCachingDatabase statementDB) {
        statementDB.write(
                "\n        DELETE FROM notification\n        WHERE time < ?;\n    ",
                new DatabaseWriteAction(7, this)
        );
        return Unit.INSTANCE;
    }
}
