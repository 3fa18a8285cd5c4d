/*
 * Loads every folder row as PreloadFolderData, since no selection is set. The builder asks for id,
 * name, visible, position and initial_total, and EntityMapper(1) turns each cursor row into one
 * item.
 */
package app.db;

import app.preload.PreloadFolderData;
import java.util.List;
import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;
import app.state.EntityMapper;

public final class FolderListQuery extends DatabaseQuery<List<PreloadFolderData>> {
    @Override
    public final List<PreloadFolderData> read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("folder");
        // This order is the column order the mapper sees in the cursor.
        sqlQueryBuilder.columns(new String[]{"id", "name", "visible", "position", "initial_total"});
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new EntityMapper(1));
    }

    public FolderListQuery(Job requestContext) {
        super(requestContext);
    }
}
