/*
 * Moves a folder to a new position and visibility in the folder table, shifting the positions of
 * other folders to make room. It first reads the folder's current visible flag and position. It
 * then shifts neighbouring rows, either across two lists or inside one, and finally writes the
 * folder's own new values. All steps run in this order against one StatementCachingDatabase.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import app.flow.chunk.BooleanUtils;

public final class FolderVisibilityUpdate extends DatabaseWrite {
    public final long folderId;
    public final boolean visible;
    public final long position;

    public FolderVisibilityUpdate(long folderId, long position, boolean visible) {
        super(null);
        this.folderId = folderId;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        long visibleValue = BooleanUtils.toLong(this.visible);
        // The current flag and position are read before any update, because every shift below is
        // measured from them.
        long currentVisible = statementCachingDatabase.queryLong("\n        SELECT visible FROM folder\n        WHERE id = ? AND visible IS NOT NULL; \n    ", new DispatchFunction(0, this));
        long currentPosition = statementCachingDatabase.queryLong("\n        SELECT position FROM folder\n        WHERE id = ?;\n    ", new ActionHandler(0, this));
        String sql;
        // When visibility changes, folders after the old position in the old list move up by one.
        // Folders at or after the target position in the new list move down by one.
        // FolderPositionUpdater receives the old flag, the old position and the new flag to bind
        // both statements.
        if (visibleValue != currentVisible) {
            statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ", "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    "}), new FolderPositionUpdater(currentVisible, currentPosition, visibleValue, this));
        } else {
            // Same list: shift the folders between the old and the new position by one.
            long from;
            long to;
            // Example: moving from 2 to 5 decrements positions 3 to 5, and moving from 5 to 2
            // increments positions 2 to 4. Either way the target slot is freed.
            if (this.position > currentPosition) {
                sql = "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position >= ? AND position <= ?;\n    ";
                from = currentPosition + 1;
                to = this.position;
            } else {
                sql = "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ? AND position <= ?;\n    ";
                from = this.position;
                to = currentPosition - 1;
            }
            statementCachingDatabase.write(sql, new LongTripleUpdate(visibleValue, from, to));
        }
        // The shifts above skip this folder's row, since their ranges exclude its old position or
        // its old list, so its own values are set last.
        statementCachingDatabase.write("\n        UPDATE folder\n        SET visible = ?, position = ?\n        WHERE id = ?;\n    ", new FolderVisibilityBinder(visibleValue, this));
        return kotlin.Unit.INSTANCE;
    }
}
