/*
 * Lists an account's files whose ref_count is zero or below, read from the file table alone. When
 * ignorePending is true, pending rows are included. Otherwise only rows with pending equal to 0
 * are returned.
 */
package app.file.db;

import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.SqlQueryBuilder;

public final class GetZeroRefFiles extends DatabaseQuery<java.util.List<app.file2.FileData>> {
    public final long accountId;
    public final boolean ignorePending;

    public GetZeroRefFiles(long accountId, boolean ignorePending) {
        super(null);
        this.accountId = accountId;
        this.ignorePending = ignorePending;
    }

    @Override
    public final java.util.List<app.file2.FileData> read(DatabaseReader db) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("file");
        String[] columns = FileColumns.FILE_COLUMNS;
        // Example: a file with ref_count 0 and pending 1 is returned when ignorePending is true
        // and skipped when it is false.
        if (this.ignorePending) {
            String[] selectionArgs = {String.valueOf(this.accountId), "0"};
            sqlQueryBuilder.columns(columns);
            // The filter uses <= rather than =, so a row whose count has gone negative is still
            // returned. The zero bound is passed as the string argument "0".
            sqlQueryBuilder.selection("\n        account_id = ? AND ref_count <= ?\n    ", selectionArgs);
        } else {
            String[] selectionArgs = {String.valueOf(this.accountId), "0", String.valueOf(0L)};
            sqlQueryBuilder.columns(columns);
            // The third argument is the long 0 rendered as the string "0", which selects rows that
            // are not pending.
            sqlQueryBuilder.selection("\n        account_id = ? AND ref_count <= ? AND pending = ?\n    ", selectionArgs);
        }
        return CursorUtils.readCursorToList(db.queryWithStatement(sqlQueryBuilder.create()), new FileRowMapper());
    }
}
