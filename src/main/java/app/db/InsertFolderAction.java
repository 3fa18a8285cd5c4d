/*
 * Runs the shift and insert statements prepared for InsertFolder, looking each one up by its exact
 * SQL text.
 */
package app.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class InsertFolderAction implements Function1 {
    public final long $visible;
    public final InsertFolder $folder;

    public InsertFolderAction(long visible, InsertFolder folder) {
        this.$visible = visible;
        this.$folder = folder;
    }

    public Object invoke(Object arg) {
        Map statements = (Map) arg;
        SupportSQLiteStatement updateStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    ");
        long visible = this.$visible;
        updateStatement.bindLong(1, visible);
        Long position = Long.valueOf(this.$folder.position);
        updateStatement.bindLong(2, position.longValue());
        // The shift must run before the insert: run afterwards, the new row would match position
        // >= ? and be pushed one slot past its target. With folders at 0,1,2 and a new folder at
        // 1, rows 1 and 2 become 2 and 3, then the new row takes 1.
        updateStatement.executeUpdateDelete();
        SupportSQLiteStatement insertStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            initial_total\n        ) VALUES (?, ?, ?, ?, ?);\n    ");
        insertStatement.bindLong(1, this.$folder.id);
        insertStatement.bindString(2, this.$folder.name);
        insertStatement.bindLong(3, visible);
        insertStatement.bindLong(4, position.longValue());
        // initial_total starts at zero for every folder inserted here.
        insertStatement.bindLong(5, 0);
        insertStatement.executeInsert();
        return Unit.INSTANCE;
    }
}
