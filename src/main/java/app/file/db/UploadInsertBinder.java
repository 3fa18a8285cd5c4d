/*
 * Fills the six parameters of the upload insert from the load id and the owning InsertUpload. It
 * runs the insert and stores the returned row id in the shared ObjectRef.
 */
package app.file.db;

import kotlin.Unit;

import flags.BooleanConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UploadInsertBinder implements Function1 {

    public final Ref.ObjectRef holder;

    public final long loadId;

    public final InsertUpload owner;

    public UploadInsertBinder(Ref.ObjectRef mutableHolder, long loadId, InsertUpload insertUpload) {
        this.holder = mutableHolder;
        this.loadId = loadId;
        this.owner = insertUpload;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, loadId);
        statement.bindLong(2, owner.messageId);
        // isInline is bound as a long via BooleanConverter.toLong.
        statement.bindLong(3, BooleanConverter.toLong(owner.isInline));
        // upload_data and next_block_index start as NULL. SetUploadData and
        // SetUploadNextBlockIndex are the classes that set them.
        statement.bindNull(4);
        statement.bindNull(5);
        // completed starts at 0.
        statement.bindLong(6, 0L);

        // The Long stored here is what InsertUpload returns.
        holder.element = statement.executeInsert();

        return Unit.INSTANCE;
    }
}
