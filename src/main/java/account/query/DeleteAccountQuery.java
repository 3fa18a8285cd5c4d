/*
 * Deletes the account row whose id equals accountId. Parameter binding is handed to
 * MixedActionCallback, built with kind 2 and this query.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import app.database.MixedActionCallback;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountQuery extends DatabaseWrite {
    public final long accountId;

    public DeleteAccountQuery(long accountId) {
        super(null);
        this.accountId = accountId;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        // The statement has a single placeholder for the id. An id with no matching row simply
        // deletes zero rows.
        statementCachingDatabase.write(
                "\n        DELETE FROM account WHERE id = ?;\n    ", new MixedActionCallback(2, this)
        );
        return Unit.INSTANCE;
    }
}
