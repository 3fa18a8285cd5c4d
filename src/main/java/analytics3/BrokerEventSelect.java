/*
 * Reads broker_event rows as id, account and data, lowest id first, optionally limited by a
 * SqlQueryLimit. The query is built with SupportSQLiteQueryBuilder, and each cursor row is mapped
 * by ExecuteDeleteBlock(1) into the returned list.
 */
package analytics3;

import android.database.Cursor;

import app.core.util.CursorUtils;

import core.database.DatabaseReader;

import app.database.ExecuteDeleteBlock;

import app.db.messages.DatabaseQuery;

import app.support.SqlQueryLimit;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

public final class BrokerEventSelect extends DatabaseQuery<java.util.List<?>> {

    public final SqlQueryLimit filter;

    public BrokerEventSelect(SqlQueryLimit filter) {
        super(null);
        this.filter = filter;
    }

    @Override
    public java.util.List<?> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("broker_event");

        // The column order sets the cursor positions: 0 for id, 1 for account and 2 for data.
        queryBuilder.columns(new String[] {
            "id",
            "account",
            "data",
        });
        // Ordering by id keeps the row order fixed between calls, which an offset-based limit
        // needs in order to page without repeats.
        queryBuilder.orderBy("\n        id ASC\n    ");
        // A null filter selects the whole table; otherwise its SQL (offset,limit) becomes the LIMIT clause.
        if (filter != null) {
            queryBuilder.limit(filter.toSql());
        }
        Cursor cursor = databaseReader.queryWithStatement(queryBuilder.create());

        return CursorUtils.readCursorToList(cursor, new ExecuteDeleteBlock(1));
    }
}
