/*
 * Reads a folder's stored visibility and its position by id with two single-value queries and
 * packs them into FolderPositionData. Visibility is nullable: a missing row or a NULL visible
 * column gives null rather than false.
 */
package app.database;

import app.dynamic.FolderPositionData;
import app.db.messages.DatabaseQuery;
import app.settings.gesture.ActionDispatcher;
import core.database.DatabaseReader;
import filter.NumberUtils;

public final class FolderVisibilityQuery extends DatabaseQuery<FolderPositionData> {
    public final long folderId;

    public FolderVisibilityQuery(long folderId) {
        super(null);
        this.folderId = folderId;
    }

    @Override // app.db.messages.DatabaseQuery
    public final FolderPositionData read(DatabaseReader databaseReader) {
        long visibleValue = databaseReader.executeInsert("\n        SELECT visible FROM folder\n        WHERE id = ? AND visible IS NOT NULL; \n    ", new ActionDispatcher(1, this));
        Long visible = visibleValue;
        // -1 means the folder has no stored visibility
        if (visibleValue == -1L) {
            visible = null;
        }
        // A stored number becomes a Boolean through NumberUtils.toBoolean; only the -1 marker
        // becomes null.
        Boolean isVisible = visible != null ? Boolean.valueOf(NumberUtils.toBoolean(visible.longValue())) : null;
        // The position query binds folderId through MessageFolderQuery3 kind 0. Its value is
        // passed on exactly as executeInsert returns it, without the -1 check.
        return new FolderPositionData(isVisible, databaseReader.executeInsert("\n        SELECT position FROM folder\n        WHERE id = ?;\n    ", new MessageFolderQuery3(0, this)));
    }
}
