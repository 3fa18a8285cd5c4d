/*
 * Runs the statements prepared by DeleteFolder.write, with the deleted folder's old visibility and
 * position bound.
 */
package app.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DeleteFolderAction implements Function1 {
    public final long $visible;
    public final long $position;
    public final DeleteFolder $folder;

    public DeleteFolderAction(long visible, long position, DeleteFolder folder) {
        this.$visible = visible;
        this.$position = position;
        this.$folder = folder;
    }

    public Object invoke(Object arg) {
        // MapsKt.getValue throws when a key is absent, so each lookup string must match the text
        // handed to writeAll exactly, whitespace included.
        Map statements = (Map) arg;
        SupportSQLiteStatement updateStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ");
        // Folders in the same group after the deleted one move up one slot: with positions 0,1,2,3
        // and the folder at 1, rows 2 and 3 become 1 and 2. The deleted row is not shifted, since
        // its position is not greater than itself.
        updateStatement.bindLong(1, this.$visible);
        updateStatement.bindLong(2, this.$position);
        updateStatement.executeUpdateDelete();
        SupportSQLiteStatement deleteStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM folder\n        WHERE id = ?;\n    ");
        deleteStatement.bindLong(1, this.$folder.id);
        deleteStatement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
