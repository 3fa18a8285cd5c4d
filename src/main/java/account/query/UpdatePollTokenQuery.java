/*
 * Sets mail_poll_token for one account. MailTokenBinder with kind 0 binds the token and id and
 * executes the statement inside the write callback.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UpdatePollTokenQuery extends DatabaseWrite {
    /**
     * Bound as placeholder 1 through StatementExtensions.bindNullableString rather than a plain
     * bindString.
     */
    public final String pollToken;
    public final long id;

    public UpdatePollTokenQuery(long id, String pollToken) {
        super(null);
        this.id = id;
        this.pollToken = pollToken;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write(
                "\n        UPDATE account \n        SET mail_poll_token = ? \n        WHERE id = ?;\n    ",
                new MailTokenBinder(0, this)
        );
        return Unit.INSTANCE;
    }
}
