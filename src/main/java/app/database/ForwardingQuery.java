/*
 * Lists the email of every forwarding row whose confirmed column equals 1, and maps each cursor
 * row to a String with StringColumnMapper. The query is built with SupportSQLiteQueryBuilder and
 * run through the DatabaseReader. No ORDER BY is set, so the order is whatever the database
 * returns.
 */
package app.database;

import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import core.database.SqlQueryBuilder;

public final class ForwardingQuery extends DatabaseQuery<java.util.List<String>> {
    public ForwardingQuery(Job requestContext) {
        super(requestContext);
    }

    @Override // app.db.messages.DatabaseQuery
    public final java.util.List<String> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("forwarding");
        sqlQueryBuilder.columns(new String[]{"email"});
        // This is the only argument, bound to confirmed = ?, so only rows stored with confirmed 1
        // are returned.
        Long[] selectionArgs = {1L};
        sqlQueryBuilder.selection("\n        confirmed = ?\n    ", selectionArgs);
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new StringColumnMapper());
    }
}
