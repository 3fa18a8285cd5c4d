/*
 * Runs the two cached statements that remove a folder and close the gap it leaves among folders
 * with the same visibility. It receives a map from SQL text to prepared statement and looks each
 * one up by its exact text.
 */
package app.database;

import java.util.Map;

public final class FolderDeleteAction implements kotlin.jvm.functions.Function1 {

    public final long visibility;

    public final long position;

    public final FolderRemoveTransaction folderRef;

    public FolderDeleteAction(
            long j,
            long j2,
            FolderRemoveTransaction folderRemoveTransaction) {
        this.visibility = j;
        this.position = j2;
        this.folderRef = folderRemoveTransaction;
    }

    @Override
    public final Object invoke(Object obj) {
        Map cache = (Map) obj;
        // getValue throws NoSuchElementException if this text differs from the map key, even only
        // in whitespace.
        androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(cache,
                "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ");
        stmt.bindLong(1, this.visibility);
        stmt.bindLong(2, this.position);
        stmt.executeUpdateDelete();

        androidx.sqlite.db.SupportSQLiteStatement stmt2 = (androidx.sqlite.db.SupportSQLiteStatement)
                kotlin.collections.MapsKt.getValue(cache, "\n        DELETE FROM folder\n        WHERE id = ?;\n    ");
        stmt2.bindLong(1, this.folderRef.folderId);
        stmt2.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
