/*
 * Runs the two shifts MoveFolder needs when a folder changes visibility group, looking up each
 * prepared statement by its exact SQL text.
 */
package app.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MoveFolderAction implements Function1 {
    public final long $oldVisible;
    public final long $oldPosition;
    public final long $newVisible;
    public final MoveFolder $move;

    public MoveFolderAction(long oldVisible, long oldPosition, long newVisible, MoveFolder move) {
        this.$oldVisible = oldVisible;
        this.$oldPosition = oldPosition;
        this.$newVisible = newVisible;
        this.$move = move;
    }

    public Object invoke(Object arg) {
        Map statements = (Map) arg;
        SupportSQLiteStatement shiftDownStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ");
        // In the old group, the folders after the old slot each lose one position to close the
        // gap.
        shiftDownStatement.bindLong(1, this.$oldVisible);
        shiftDownStatement.bindLong(2, this.$oldPosition);
        shiftDownStatement.executeUpdateDelete();
        SupportSQLiteStatement shiftUpStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    ");
        // In the new group, the folders at or after the target slot each gain one position.
        // Example: old group 0,1,2 with the folder at 1, and new group 0,1 with target 0. Old row
        // 2 becomes 1, and new rows 0,1 become 1,2.
        shiftUpStatement.bindLong(1, this.$newVisible);
        shiftUpStatement.bindLong(2, this.$move.position);
        shiftUpStatement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
