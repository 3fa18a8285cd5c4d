/*
 * Adds one folder at a given position within its visibility group. write converts the visible flag
 * to a long and passes it, with this object, to an InsertFolderAction that opens a slot and
 * inserts the row.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.flow.chunk.BooleanUtils;
import core.database.StatementCachingDatabase;

public final class InsertFolder extends DatabaseWrite {

    public final long id;

    public final String name;

    public final boolean visible;

    public final long position;

    public InsertFolder(long id, String name, boolean visible, long position) {
        super(null);
        this.id = id;
        this.name = name;
        this.visible = visible;
        this.position = position;
    }

    public Unit write(StatementCachingDatabase database) {
        // The same long is bound to the new row's visible column and to the shift's WHERE clause,
        // so both refer to the same group.
        long visibleLong = BooleanUtils.toLong(this.visible);
        // The list order does not fix the execution order; InsertFolderAction runs the shift
        // before the insert.
        database.writeAll(
                CollectionsKt.listOf(
                        "\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            initial_total\n        ) VALUES (?, ?, ?, ?, ?);\n    ",
                        "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    "
                ),
                new InsertFolderAction(visibleLong, this)
        );
        return Unit.INSTANCE;
    }
}
