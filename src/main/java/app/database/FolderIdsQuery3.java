/*
 * Loads the id of every folder row. The builder selects only the id column with no selection
 * clause, and FolderIdMapper in mode 0 turns column 0 of each row into a Long for the list.
 */
package app.database;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.core.util.CursorUtils;

public final class FolderIdsQuery3 extends DatabaseQuery<java.util.List<Long>> {

    public FolderIdsQuery3(Job requestContext) {
        super(requestContext);
    }

    @Override // app.db.messages.DatabaseQuery
    public final java.util.List<Long> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("folder");
        sqlQueryBuilder.columns(new String[]{"id"});
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new FolderIdMapper(0));
    }
}
