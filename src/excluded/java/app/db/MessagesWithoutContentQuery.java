/*
 * Reads the id column of every message row whose content_id is NULL. It sets the table name, the
 * id column and the condition on sqlQueryBuilder, passes sqlQueryBuilder.a() to
 * queryWithStatement, and maps each cursor row with IdColumnMapper(1); the argument array is
 * empty.
 */
package app.db;

import app.coroutine.RequestContext;
import dao.IdColumnMapper;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

public final class MessagesWithoutContentQuery extends DatabaseQuery {
    @Override
    public final Object read(DatabaseReader databaseReader) {
        K0.f_2 sqlQueryBuilder = new K0.f_2("message");
        sqlQueryBuilder.b = new String[]{"id"};
        Object[] args = new Object[0];
        sqlQueryBuilder.c = "\n        content_id IS NULL\n    ";
        sqlQueryBuilder.d = args;
        return CursorUtils.readCursorToList(databaseReader.queryWithStatement(sqlQueryBuilder.a()), new IdColumnMapper(1));
    }

    public MessagesWithoutContentQuery(RequestContext requestContext) {
        super(requestContext);
    }
}
