/*
 * Binds the load id and the owner's fileRef into the preview insert and runs it. The inserted row
 * id is discarded.
 */
package app.file.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PreviewInsertBinder implements Function1 {
    public final long loadId;

    public final InsertPreview owner;

    public PreviewInsertBinder(long loadId, InsertPreview insertPreview) {
        this.loadId = loadId;
        this.owner = insertPreview;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, loadId);
        // Parameter 2, file_id, is filled from owner.fileRef.
        statement.bindLong(2, owner.fileRef);
        statement.executeInsert();
        return Unit.INSTANCE;
    }
}
