/*
 * Maps each message id in one folder to its content id, or to null when content_id is NULL.
 */
package app.db;

import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

public final class FolderMessageIdsQuery extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final long folderId;

    public FolderMessageIdsQuery() {
        super(null);
        // The no-argument constructor fixes the folder to 10002, the same value
        // MessageCountInFolderQuery counts.
        this.folderId = 10002L;
    }

    @Override
    public final java.util.Map<Long, Long> read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
        sqlQueryBuilder.columns(new String[]{"id", "content_id"});
        String[] strArr = {String.valueOf(this.folderId)};
        sqlQueryBuilder.selection("\n        folder = ?\n    ", strArr);
        // IdContentIdPairMapper reads the id at index 0 and content_id at index 1, matching the
        // column order above. For example, rows (7, NULL) and (8, 42) give {7=null, 8=42}.
        return kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new IdContentIdPairMapper()));
    }
}
