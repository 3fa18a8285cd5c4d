/*
 * Reads the group_id of every cgroup row. The query is built with SupportSQLiteQueryBuilder and no
 * filter, and each row is mapped to a String by CursorMapper kind 0. There is no ORDER BY, so
 * SQLite decides the row order.
 */
package app.db;

import java.util.List;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class SelectGroupIdsQuery extends DatabaseQuery<List<String>> {
    public SelectGroupIdsQuery(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public final List<String> read(DatabaseReader reader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("cgroup");
        builder.columns(new String[]{"group_id"});
        return CursorUtils.readCursorToList(reader.select(builder.create()), new CursorMapper(0));
    }
}
