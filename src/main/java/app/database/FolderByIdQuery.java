/*
 * Reads one folder row by id. The query selects the seven folder columns in the order the kind-0
 * mapper of FolderRowMapper2 reads them, and returns the first mapped row, or null when no folder
 * has that id.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.dynamic.FolderData;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;

import java.util.List;

public final class FolderByIdQuery extends DatabaseQuery<FolderData> {
    public final long id;

    public FolderByIdQuery(long j) {
        super(null);
        this.id = j;
    }

    @Override
    public final FolderData read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("folder");
        // Column order is positional for the mapper: id, name, visible, position, then the unread,
        // unseen and total counters.
        queryBuilder.columns(new String[]{"id", "name", "visible", "position", "unread", "unseen", "total"});
        Long lValueOf = Long.valueOf(this.id);
        queryBuilder.selection("\n        id = ?\n    ", new Long[]{lValueOf});
        List listReadCursorToList = CursorUtils.readCursorToList(databaseReader.query(queryBuilder.create()), new FolderRowMapper2(0));
        return (FolderData) kotlin.collections.CollectionsKt.firstOrNull(listReadCursorToList);
    }
}
