/*
 * Sets analytics_token on the account row with the given id. Binding of the token and id is handed
 * to ActionDispatcher, built with kind 2 and this query.
 */
package account.query;

import app.db.messages.DatabaseWrite;

import app.mail.handler.ActionDispatcher;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UpdateAnalyticsTokenQuery extends DatabaseWrite {
    public final long id;
    public final String analyticsToken;


    public UpdateAnalyticsTokenQuery(long id, String analyticsToken) {
        super(null);
        this.id = id;
        this.analyticsToken = analyticsToken;
    }

    @Override
    public Object write(@NotNull StatementCachingDatabase statementCachingDatabase) {
        // There are two placeholders, the token and then the id. An id with no row leaves the
        // table unchanged.
        statementCachingDatabase.write("\n        UPDATE account \n        SET analytics_token = ? \n        WHERE id = ?;\n    ",
                new ActionDispatcher(2, this));
        return Unit.INSTANCE;
    }
}
