/*
 * Reads event rows as id, timestamp and path_segments, sorted by timestamp ascending and
 * optionally limited, and maps each row with EventRowMapper kind 0. That mapper reads by position,
 * so the column order here decides what it gets.
 */
package analytics3;

import android.database.Cursor;

import app.core.util.CursorUtils;

import core.database.DatabaseReader;

import app.db.messages.DatabaseQuery;

import app.support.SqlQueryLimit;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

public final class EventSelect extends DatabaseQuery<java.util.List<analytics2.SelbeRoAnalyticsEvent>> {

    public final SqlQueryLimit filter;

    public EventSelect(SqlQueryLimit sqlQueryLimit) {
        super(null);
        this.filter = sqlQueryLimit;
    }

    @Override
    public java.util.List<analytics2.SelbeRoAnalyticsEvent> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("event");

        queryBuilder.columns(new String[] {
            "id",
            "timestamp",
            "path_segments",
        });
        // event_timestamp in AnalyticsDatabase indexes this column. Rows with equal timestamps
        // have no defined order among themselves.
        queryBuilder.orderBy("\n        timestamp ASC\n    ");
        // With no filter, every event row is read.
        if (filter != null) {
            queryBuilder.limit(filter.toSql());
        }
        Cursor cursor = databaseReader.queryWithStatement(queryBuilder.create());

        return CursorUtils.readCursorToList(cursor, new EventRowMapper(0));
    }
}
