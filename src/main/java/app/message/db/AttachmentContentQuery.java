/*
 * Reads the content_id of every attachment row where it is not null and returns the ids as a list
 * of Longs. An optional SqlQueryLimit, turned into SQL text, caps how many rows are read.
 */
package app.message.db;

import java.util.List;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.mail.handler.LongFunction;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class AttachmentContentQuery extends DatabaseQuery<List<Long>> {

    public final SqlQueryLimit filter;

    public AttachmentContentQuery(SqlQueryLimit filter) {
        super(null);
        this.filter = filter;
    }

    @Override
    public final List<Long> read(DatabaseReader reader) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("attachment");
        builder.columns(new String[]{"content_id"});
        // Empty bind array, since the selection has no placeholders.
        Object[] objArr = new Object[0];
        builder.selection("\n        content_id IS NOT NULL\n    ", objArr);
        SqlQueryLimit filter = this.filter;
        // A null filter leaves the query without a LIMIT clause, so every matching row is
        // returned.
        if (filter != null) {
            builder.limit(filter.toSql());
        }
        return CursorUtils.readCursorToList(reader.query(builder.create()), new LongFunction(2));
    }
}
