/*
 * Collects file ids of avatars that have a file and were last used before cutoffTime.
 * AvatarRowMapper(0) maps each cursor row to its first column.
 */
package app.avatar4;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import app.core.util.CursorUtils;

import app.db.messages.DatabaseQuery;

import core.database.DatabaseReader;

public final class QueryStaleFileIds extends DatabaseQuery<java.util.List<Long>> {
    public final long cutoffTime;
    public final Long excludedId;

    public QueryStaleFileIds(long cutoffTime, Long excludedId) {
        super(null);
        this.cutoffTime = cutoffTime;
        this.excludedId = excludedId;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader reader) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("avatar");
        // columns, selection and its arguments are set on the builder directly
        builder.columns(new String[]{"file_id"});
        // The cutoff is passed as text; SQLite applies the column's integer affinity, so the
        // comparison stays numeric.
        String[] selectionArgs = {String.valueOf(cutoffTime)};
        builder.selection("\n        file_id != -1 AND last_used_time < ?\n    ", selectionArgs);

        Long excludedId = this.excludedId;
        if (excludedId != null) {
            // A non-null excludedId is used as the row limit: 10 returns at most ten ids, chosen
            // without an ORDER BY, while null returns all matches.
            builder.limit(excludedId.toString());
        }
        return CursorUtils.readCursorToList(reader.queryWithStatement(builder.create()), new AvatarRowMapper(0));
    }
}
