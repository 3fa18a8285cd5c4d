/*
 * Clears the analytics, session and poll tokens on every account row at once, since the UPDATE has
 * no WHERE clause. It also sets state to 3 and selected to 0. StatementBinder with kind 0 binds
 * the values and runs the statement.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ClearTokensQuery extends DatabaseWrite {
    /**
     * The constructor always sets this to true, so this query always resets selected on each row.
     * StatementBinder shows how the flag is bound.
     */
    public final boolean selected;
    public final int state;

    public ClearTokensQuery() {
        super(null);
        this.state = 3;
        this.selected = true;
    }

    @NotNull
    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write(
                "\n        UPDATE account \n        SET\n            analytics_token = ?,\n            mail_session_token = ?,\n            mail_poll_token = ?,\n            state = ?,\n            selected = COALESCE(?, selected);\n    ",
                new StatementBinder(0, this));
        return Unit.INSTANCE;
    }
}
