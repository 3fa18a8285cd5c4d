/*
 * Sets mail_session_token on the account row with the given id. Binding of the token and id is
 * handed to LoaderFunction with kind 1.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import app.attachments.LoaderFunction;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UpdateSessionTokenQuery extends DatabaseWrite {
    public final long id;
    public final String sessionToken;

    public UpdateSessionTokenQuery(long id, String sessionToken) {
        super(null);
        this.id = id;
        this.sessionToken = sessionToken;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        // The placeholder order is token first, then id. Rows with any other id keep their session
        // tokens.
        statementCachingDatabase.write(
                "\n        UPDATE account \n        SET mail_session_token = ? \n        WHERE id = ?;\n    ",
                new LoaderFunction(1, this)
        );
        return Unit.INSTANCE;
    }
}
