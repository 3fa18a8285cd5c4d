/*
 * Reads notification ids for one account and a list of message ids, running the per-message select
 * through the reader's executeForResult with a MessageMappingAction built from this query as
 * mapper.
 */
package app.notification3;

import app.db.messages.DatabaseQuery;

import app.message.db.MessageMappingAction;

import java.util.List;

import core.database.DatabaseReader;

public final class QueryNotificationIdsQuery extends DatabaseQuery<List<Long>> {
    public final long accountId;
    public final List<Long> messageIds;

    public QueryNotificationIdsQuery(long accountId, List<Long> messageIds) {
        super(null);
        this.accountId = accountId;
        this.messageIds = messageIds;
    }

    @Override
    public final List<Long> read(DatabaseReader reader) {
        // The result is cast to a list without checking what its elements are.
        return (List) reader.executeForResult(
                "\n        SELECT notification_id FROM notification\n        WHERE (account_id = ? AND message_id = ?);\n    ",
                new MessageMappingAction(3, this)
        );
    }
}
