/*
 * Binds the query's account id and a given message id to a prepared statement, then reads back one
 * long or null through ComponentFactory.queryLongOrNull.
 */
package app.notification3;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.util.ComponentFactory;

import kotlin.jvm.functions.Function1;

public final class BindNotificationFunction implements Function1 {

    public final SupportSQLiteStatement statement;
    public final QueryNotificationIdsQuery query;

    public BindNotificationFunction(SupportSQLiteStatement statement, QueryNotificationIdsQuery query) {
        this.statement = statement;
        this.query = query;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value fails when it is unboxed to long.
        long messageId = (Long) value;
        long accountId = this.query.accountId;
        SupportSQLiteStatement statement = this.statement;
        // Parameter 1 is the account and 2 is the message, matching the order of "account_id = ?
        // AND message_id = ?".
        statement.bindLong(1, accountId);
        statement.bindLong(2, messageId);
        return ComponentFactory.queryLongOrNull(statement);
    }
}
