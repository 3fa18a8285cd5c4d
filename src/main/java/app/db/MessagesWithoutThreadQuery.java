/*
 * Lists the ids of messages whose thread is NULL, selecting only the id column from message and
 * mapping each cursor row with DispatchFunction(1).
 */
package app.db;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import app.mail.handler.DispatchFunction;

public final class MessagesWithoutThreadQuery extends DatabaseQuery<java.util.List<?>> {
    public MessagesWithoutThreadQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<?> read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
        sqlQueryBuilder.columns(new String[]{"id"});
        Object[] args = new Object[0];
        // The condition has no placeholders, so the argument array is empty.
        sqlQueryBuilder.selection("\n        thread IS NULL\n    ", args);
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new DispatchFunction(1));
    }
}
