/*
 * Finds messages whose body is still missing while they are referenced or pending, and returns a
 * map built from them. It runs as the callback of HasAttachmentsQuery's withStatement and receives
 * that prepared statement. For each selected row, it passes the statement and the reader to
 * MessageInsertMapper.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.database.MessageInsertMapper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import core.database.DatabaseReader;

import java.util.List;

public final class PendingBodyCallback implements Function1 {

    public final DatabaseReader database;
    public final HasAttachmentsQuery query;

    public PendingBodyCallback(DatabaseReader database, HasAttachmentsQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;

        // Messages still referenced or pending whose body has not been stored yet.
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("message");
        queryBuilder.columns(new String[]{"id"});
        queryBuilder.selection("\n        has_body = 0 AND (ref_count > 0 OR pending > 0) \n    ", new Object[0]);

        // A non-null messageId is passed as the limit text; when it is null, every matching row is
        // read.
        if (this.query.messageId != null) {
            queryBuilder.limit(this.query.messageId.toString());
        }

        SupportSQLiteQuery sqlQuery = queryBuilder.create();
        MessageInsertMapper mapper = new MessageInsertMapper(1, statement, database);
        List messageIdList = CursorUtils.readCursorToList(database.query(sqlQuery), mapper);
        // Converts the mapped pairs from all rows into the returned map.
        return kotlin.collections.MapsKt.toMap(messageIdList);
    }
}
