/*
 * Moves a folder to a new position, possibly in the other visibility group, and keeps the
 * positions in each group contiguous. write reads the folder's current visible flag and position,
 * then shifts the neighbors that must make room. Only after that does it write the folder's own
 * visible flag and position.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.continuations.MainEffectHandler;
import app.continuations.PinnedListHandler;
import app.db.messages.DatabaseWrite;
import app.flow.chunk.BooleanUtils;
import core.database.StatementCachingDatabase;

public final class MoveFolder extends DatabaseWrite {

    public final long id;
    public final long position;
    public final boolean visible;

    public MoveFolder(long id, long position, boolean visible) {
        super(null);
        this.id = id;
        this.visible = visible;
        this.position = position;
    }

    public Unit write(StatementCachingDatabase database) {
        long visibleLong = BooleanUtils.toLong(this.visible);
        // The old values must be read before any write, because every shift below is computed from
        // them.
        long currentVisible = database.queryLong("\n        SELECT visible FROM folder\n        WHERE id = ?; \n    ", new MainEffectHandler(2, this));
        long currentPosition = database.queryLong("\n        SELECT position FROM folder\n        WHERE id = ?;\n    ", new PinnedListHandler(1, this));
        // When the group changes, MoveFolderAction closes the gap in the old group and opens a
        // slot in the new one. Neither shift touches the moved row: it sits exactly at its old
        // position in the old group and is not yet in the new group.
        if (visibleLong != currentVisible) {
            database.writeAll(
                    CollectionsKt.listOf(
                            "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ",
                            "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    "
                    ),
                    new MoveFolderAction(currentVisible, currentPosition, visibleLong, this)
            );
        } else {
            // Shift the folders between the old and the new position within the same group
            long end = this.position;
            long start;
            String sql;
            // Moving to a higher position, for example from 1 to 3: rows 2..3 drop by one to 1..2,
            // which leaves 3 free.
            if (end > currentPosition) {
                start = currentPosition + 1;
                sql = "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position >= ? AND position <= ?;\n    ";
            } else {
                // Moving lower, for example from 3 to 1: rows 1..2 rise to 2..3. When the target
                // equals the current position, end becomes one less than start, so no row matches.
                sql = "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ? AND position <= ?;\n    ";
                start = end;
                end = currentPosition - 1;
            }
            database.write(sql, new UpdatePositionRange(visibleLong, start, end));
        }
        // This runs last so that the moved row stays outside every shift. Run earlier, a move from
        // 1 to 3 would put the row in the 2..3 range and decrement it.
        database.write(
                "\n        UPDATE folder\n        SET visible = ?, position = ?\n        WHERE id = ?;\n    ",
                new SetFolderVisibility(visibleLong, this)
        );
        return Unit.INSTANCE;
    }
}
