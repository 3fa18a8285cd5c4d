/*
 * Reads every id in notification_group and then deletes all rows of that table, returning the ids
 * read. The read must come first, because after the DELETE the table is empty and the list would
 * be too.
 */
package app.notification3;

import kotlinx.coroutines.Job;

import app.db.messages.DatabaseWrite;

import app.database.IdentityRowMapper;

import app.core.util.CursorUtils;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import core.database.StatementCachingDatabase;

import java.util.LinkedList;

public final class DeleteAllGroupsTransaction extends DatabaseWrite {

    public DeleteAllGroupsTransaction(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Object write(StatementCachingDatabase db) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("notification_group");
        queryBuilder.columns(new String[]{"id"});
        LinkedList result = CursorUtils.readCursorToList(
                db.queryWithStatement(queryBuilder.create()), new IdentityRowMapper(1));
        // ExecuteUpdateStatement runs the DELETE and discards the row count.
        db.write("\n        DELETE FROM notification_group\n    ", new ExecuteUpdateStatement());
        return result;
    }

}
