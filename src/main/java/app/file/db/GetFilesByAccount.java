/*
 * Lists every file row of one account, read from the file table alone with no load data. Rows are
 * returned whatever their ref_count or pending state, and each is mapped by FileRowMapper.
 */
package app.file.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.SqlQueryBuilder;

public final class GetFilesByAccount extends DatabaseQuery<java.util.List<app.file2.FileData>> {
    public final long accountId;

    public GetFilesByAccount(long accountId) {
        super(null);
        this.accountId = accountId;
    }

    @Override
    public final java.util.List<app.file2.FileData> read(DatabaseReader databaseReader) {
        // Only FILE_COLUMNS are selected, so the rows must fit what FileRowMapper reads.
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("file");
        String[] columns = FileColumns.FILE_COLUMNS;
        String[] selectionArgs = {String.valueOf(this.accountId)};
        sqlQueryBuilder.columns(columns);
        sqlQueryBuilder.selection("\n        account_id = ?\n    ", selectionArgs);
        return CursorUtils.readCursorToList(databaseReader.queryWithStatement(sqlQueryBuilder.create()), new FileRowMapper());
    }
}
