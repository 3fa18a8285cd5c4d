/*
 * Deletes the notifications of a set of accounts and returns their notification ids. It selects
 * notification_id, message_id and account_id, reads the rows into NotificationData through
 * ProfileMapAction, and passes the rows with a DELETE by account and message id to DiffAction. It
 * then collects the notification ids that are not null.
 */
package app.notification3;

import app.db.messages.DatabaseWrite;

import app.dispatch.ops.ProfileMapAction;

import app.dispatch.ops.DiffAction;

import app.mail.data.NotificationData;

import app.core.util.CursorUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.support.SqlUtils;

import core.database.StatementCachingDatabase;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class DeleteByAccountsTransaction extends DatabaseWrite {

    public final ArrayList accountIds;

    public DeleteByAccountsTransaction(ArrayList accountIds) {
        super(null);
        this.accountIds = accountIds;
    }

    @Override
    public final Object write(StatementCachingDatabase statementDB) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("notification");
        queryBuilder.columns(new String[]{"notification_id", "message_id", "account_id"});
        ArrayList args = new ArrayList<>();
        List conditions = CollectionsKt.createListBuilder();

        // With a null or empty accountIds no condition is added, so the selection is built from an
        // empty condition list.
        if (accountIds != null && !accountIds.isEmpty()) {
            conditions.add(
                    "\n        account_id IN (" +
                            SqlUtils.sqlPlaceholders(accountIds.size()) +
                            ")\n    "
            );
            // args gets the ids in the same order as the placeholders; toArray into Long[]
            // requires every element to be a Long.
            kotlin.collections.CollectionsKt.addAll(args, accountIds.toArray(new Long[0]));
        }

        String selection = SqlUtils.joinAndConditions(CollectionsKt.build(conditions));
        queryBuilder.selection(selection, args.toArray(new Object[0]));

        LinkedList messageIds = CursorUtils.readCursorToList(
                statementDB.queryWithStatement(queryBuilder.create()), new ProfileMapAction(2));

        // When no rows were found the DELETE is skipped entirely.
        if (!messageIds.isEmpty()) {
            statementDB.write(
                    "\n        DELETE FROM notification\n        WHERE (account_id = ? AND message_id = ?);\n    ",
                    new DiffAction(4, messageIds)
            );
        }

        ArrayList deletedIds = new ArrayList<>();
        Iterator iterator = messageIds.iterator();
        while (iterator.hasNext()) {
            NotificationData notification = (NotificationData) iterator.next();
            Integer notificationId = notification.notificationId;
            // Rows with a null notification id are deleted but left out of the returned list.
            if (notificationId != null) {
                deletedIds.add(notificationId);
            }
        }

        return deletedIds;
    }
}
