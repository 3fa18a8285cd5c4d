/*
 * Deletes a folder in one write. It first reads the folder's visibility and position. It then
 * hands both values, together with the delete and position-shift statements, to FolderDeleteAction
 * through writeAll. The reads must come first because the row is gone once the delete runs.
 */
package app.database;

import java.util.List;

import app.dialog.event.DispatchFunction;
import app.db.messages.DatabaseWrite;
import app.mail.handler.SwitchDispatcher;
import core.database.StatementCachingDatabase;

public final class FolderRemoveTransaction extends DatabaseWrite {

    public final long folderId;

    public FolderRemoveTransaction(long j) {
        super(null);
        this.folderId = j;
    }

    @Override
    public final kotlin.Unit write(
            StatementCachingDatabase db) {
        // Matches only a row whose visible column is not NULL.
        String src1 = "\n        SELECT visible FROM folder\n        WHERE id = ? AND visible IS NOT NULL; \n    ";
        long visible = db.executeInsert(src1, new SwitchDispatcher(1, this));
        String src2 = "\n        SELECT position FROM folder\n        WHERE id = ?;\n    ";
        long position = db.executeInsert(src2, new DispatchFunction(1, this));
        // These texts are the keys FolderDeleteAction looks up, so they must stay identical to its
        // strings.
        List stmts = kotlin.collections.CollectionsKt.listOf(new String[]{
                "\n        DELETE FROM folder\n        WHERE id = ?;\n    ",
                "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    "
        });
        db.writeAll(stmts, new FolderDeleteAction(visible, position, this));
        return kotlin.Unit.INSTANCE;
    }
}
