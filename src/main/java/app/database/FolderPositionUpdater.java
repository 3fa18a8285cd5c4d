/*
 * Shifts folder positions to move one folder within or between visible groups. It uses two
 * prepared statements taken from a map keyed by their exact SQL text.
 */
package app.database;

import java.util.Map;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderPositionUpdater implements Function1 {
    public final long oldVisible;
    public final long oldPosition;
    public final long newVisible;
    public final FolderVisibilityUpdate change;

    public FolderPositionUpdater(long oldVisible, long oldPosition, long newVisible, FolderVisibilityUpdate change) {
        this.oldVisible = oldVisible;
        this.oldPosition = oldPosition;
        this.newVisible = newVisible;
        this.change = change;
    }

    @Override
    public final Object invoke(Object value) {
        Map statements = (Map)value;
        // getValue throws NoSuchElementException when no statement is stored under this text, so
        // the key must match character for character, whitespace included.
        SupportSQLiteStatement closeGap = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ");
        closeGap.bindLong(1, this.oldVisible);
        closeGap.bindLong(2, this.oldPosition);
        // Closing the old gap runs before opening the new one. For example, moving a folder from 1
        // to 3 in a group with positions 0 to 4 turns 2,3,4 into 1,2,3. The row now at 3 then
        // becomes 4, which frees slot 3, and the moved row, still at 1, is not touched.
        closeGap.executeUpdateDelete();
        SupportSQLiteStatement openGap = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    ");
        openGap.bindLong(1, this.newVisible);
        openGap.bindLong(2, this.change.position);
        openGap.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
