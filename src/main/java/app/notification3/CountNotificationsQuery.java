/*
 * Counts notification rows for one account id and message id pair. read passes the COUNT(*) SQL to
 * the reader's executeInsert, with a CacheUpdateAction built from this query as mapper, and turns
 * the raw result into a Long through NumberUtils.toCount.
 */
package app.notification3;

import app.db.messages.DatabaseQuery;

import filter.NumberUtils;

import core.database.DatabaseReader;

import app.dispatch.ops.CacheUpdateAction;

import kotlin.jvm.functions.Function1;

public final class CountNotificationsQuery extends DatabaseQuery<Long> {

    public final long accountId;
    public final long messageId;

    public CountNotificationsQuery(long accountId, long messageId) {
        super(null);
        this.accountId = accountId;
        this.messageId = messageId;
    }

    @Override
    public final Long read(DatabaseReader reader) {
        Function1 mapper = new CacheUpdateAction(3, this);
        Object result = reader.executeInsert(
                "\n        SELECT COUNT(*) FROM notification\n        WHERE (account_id = ? AND message_id = ?);\n    ",
                mapper
        );
        return NumberUtils.toCount(result);
    }
}
