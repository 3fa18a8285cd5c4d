/*
 * Loads message rows with eight columns in ascending id order, optionally limited by a filter.
 * Each row is mapped to PreloadMessageData by MessageRowMapper, which reads the columns by
 * position.
 */
package app.db;

import app.preload.PreloadMessageData;
import java.util.List;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class MessageQuery extends DatabaseQuery<List<PreloadMessageData>> {

    public final SqlQueryLimit filter;

    public MessageQuery(SqlQueryLimit filter) {
        super(null);
        this.filter = filter;
    }

    @Override
    public List<PreloadMessageData> read(DatabaseReader reader) {
        SupportSQLiteQueryBuilder query = SupportSQLiteQueryBuilder.builder("message");
        // This order must match the positions 0 to 7 that MessageRowMapper reads.
        query.columns(new String[]{"id",
                "folder",
                "ctime",
                "flags",
                "icon",
                "mtime",
                "thread",
                "content_id"});
        SqlQueryLimit filter = this.filter;
        // A null filter and a filter with no condition both leave the query without a LIMIT
        // clause.
        if (filter != null) {
            String condition = filter.toSql();
            if (condition != null) {
                query.limit(condition);
            }
        }

        // The LIMIT applies after this ordering, so a limited query returns the lowest ids rather
        // than an arbitrary subset.
        query.orderBy("id");
        return CursorUtils.readCursorToList(reader.query(query.create()), new MessageRowMapper());
    }
}
