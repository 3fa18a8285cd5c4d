/*
 * Runs selections against the message table through SQLCipher's SQLiteQueryBuilder, optionally
 * mapping column names. setTables is expected before query so that the FROM clause names the
 * table.
 */
package core.database;

import android.database.Cursor;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

public final class QueryBuilderImpl implements SqlQueryBuilder {
    public final androidx.sqlite.db.SupportSQLiteDatabase database;
    public final SQLiteQueryBuilder queryBuilder;

    public QueryBuilderImpl(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.database = database;
        this.queryBuilder = new SQLiteQueryBuilder();
    }

    @Override
    public final void setProjectionMap(Map<String, String> projectionMap) {
        this.queryBuilder.setProjectionMap(projectionMap);
    }

    @Override
    public final void setTables() {
        this.queryBuilder.setTables("message");
    }

    /** Binds each argument to the matching '?' of the selection. */
    @Override
    public final Cursor query(String[] columns, String selection, Object[] selectionArgs) {
        Object[] args;
        if (selectionArgs != null) {
            args = selectionArgs;
        } else {
            // A null array becomes an empty one, so a selection with no placeholders runs without
            // arguments.
            args = new Object[0];
        }
        // With no projection map, columns {"id"} and selection "uid = ?" give SELECT id FROM
        // message WHERE (uid = ?); grouping, having, order and limit stay null.
        String sql = this.queryBuilder.buildQuery(columns, selection, null, null, null, null);
        return this.database.query(sql, args);
    }
}
