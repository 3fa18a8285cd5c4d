package app.database;

import core.database.DatabaseReader;
import core.database.SqlQueryBuilder;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

/**
 * Returns the email of every forwarding row whose confirmed column equals 1, one string per row in
 * cursor order.
 */
public final class ForwardingQuery extends DatabaseQuery {
    public ForwardingQuery(Job requestContext) {
        super(requestContext);
    }

    @Override // app.db.messages.DatabaseQuery
    public final Object read(DatabaseReader databaseReader) {
        SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder("forwarding");
        sqlQueryBuilder.columns = new String[]{"email"};
        Long[] selectionArgs = {1L};
        sqlQueryBuilder.selection = "\n        confirmed = ?\n    ";
        sqlQueryBuilder.selectionArgs = selectionArgs;
        return CursorUtils.readCursorToList(databaseReader.queryWithStatement(sqlQueryBuilder.build()), new StringColumnMapper());
    }
}
