/*
 * Binds a folder's new visible flag, position and id to the three placeholders of a prepared
 * update and executes it, as the final write of FolderVisibilityUpdate.
 */
package app.database;

public final class FolderVisibilityBinder implements kotlin.jvm.functions.Function1 {
    public final long visible;
    public final FolderVisibilityUpdate update;

    public FolderVisibilityBinder(long visible, FolderVisibilityUpdate folderVisibilityUpdate) {
        this.visible = visible;
        this.update = folderVisibilityUpdate;
    }

    @Override
    public Object invoke(Object input) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
        // Binding order matches SET visible = ?, position = ? WHERE id = ? in that update.
        sqlStatement.bindLong(1, this.visible);
        sqlStatement.bindLong(2, this.update.position);
        sqlStatement.bindLong(3, this.update.folderId);
        sqlStatement.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
