/*
 * Lists the file_id of every avatar row, with no filter, order or limit.
 */
package app.avatar4;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import app.core.util.CursorUtils;

import kotlinx.coroutines.Job;

import app.db.messages.DatabaseQuery;

import app.db.messages.SqlStatementRunner;

import core.database.DatabaseReader;

public final class QueryFileIdsTransaction extends DatabaseQuery<java.util.List<Long>> {
    public QueryFileIdsTransaction(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader reader) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("avatar");
        // selected columns
        builder.columns(new String[]{"file_id"});
        // file_id is not unique and unattached rows hold -1, so the list can contain duplicates
        // and -1 entries; SqlStatementRunner(1) maps each cursor row.
        return CursorUtils.readCursorToList(reader.queryWithStatement(builder.create()), new SqlStatementRunner(1));
    }
}
