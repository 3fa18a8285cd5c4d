/*
 * Removes every avatar row belonging to one account through a cached single-placeholder DELETE; an
 * account with no rows leaves the table unchanged.
 */
package app.avatar4;

import kotlin.Unit;

import app.db.messages.DatabaseWrite;

import app.db.messages.StatementBinder2;

import core.database.StatementCachingDatabase;

public final class DeleteAvatarsByAccountId extends DatabaseWrite {
    public final long accountId;

    public DeleteAvatarsByAccountId(long accountId) {
        super(null);
        this.accountId = accountId;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM avatar WHERE account_id = ?;\n    ", new StatementBinder2(4, this));
        return Unit.INSTANCE;
    }
}
