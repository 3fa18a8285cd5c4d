/*
 * Removes one folder row and closes the gap it leaves in the position order of its visibility
 * group. write reads the folder's current visible flag and position first. It then passes both to
 * a DeleteFolderAction, which runs the prepared shift and delete statements.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.continuations.EventHandlerContinuation;
import app.continuations.ForwardingInsertContinuation;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class DeleteFolder extends DatabaseWrite {

    public final long id;

    public DeleteFolder(long id) {
        super(null);
        this.id = id;
    }

    public Unit write(StatementCachingDatabase database) {
        // Both values are read before any change because the shift must use the slot the folder
        // held; once the row is deleted it can no longer be queried.
        long currentVisible = database.queryLong("\n        SELECT visible FROM folder\n        WHERE id = ?; \n    ", new ForwardingInsertContinuation(2, this));
        long currentPosition = database.queryLong("\n        SELECT position FROM folder\n        WHERE id = ?;\n    ", new EventHandlerContinuation(1, this));
        database.writeAll(
                CollectionsKt.listOf(
                        "\n        DELETE FROM folder\n        WHERE id = ?;\n    ",
                        "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    "
                ),
                new DeleteFolderAction(currentVisible, currentPosition, this)
        );
        return Unit.INSTANCE;
    }
}
