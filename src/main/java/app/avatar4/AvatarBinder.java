/*
 * Binds one pending insert's values to a compiled statement, executes it, and stores the new row
 * id in the shared ObjectRef for the caller to read once the write returns. kind 0 fills the six
 * avatar columns from an InsertAvatarTransaction; any other kind fills three share columns from a
 * ShareInsertTransaction.
 */
package app.avatar4;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.share.ShareInsertTransaction;

import app.share2.ShareData;

import core.database.WriteQuery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class AvatarBinder implements Function1 {
    public final ObjectRef result;
    public final WriteQuery payload;
    public final int kind;

    public AvatarBinder(ObjectRef result, WriteQuery payload, int kind) {
        this.kind = kind;
        this.result = result;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        SupportSQLiteStatement statement = (SupportSQLiteStatement) o;
        switch (kind) {
            case 0: {
                InsertAvatarTransaction transaction = (InsertAvatarTransaction) payload;
                // Placeholder indices are 1-based and must follow the column order of the INSERT
                // text in InsertAvatarTransaction, or values land in the wrong columns.
                statement.bindLong(1, transaction.accountId);
                statement.bindString(2, transaction.email);
                statement.bindLong(3, transaction.fileId);
                statement.bindString(4, transaction.version);
                statement.bindLong(5, transaction.lastUsedTime);
                statement.bindLong(6, transaction.lastUpdateTime);
                Long rowId = statement.executeInsert();
                // Set on every invocation, so element stays null only if the binder was never
                // called.
                result.element = rowId;
                return Unit.INSTANCE;
            }
            default: {
                ShareInsertTransaction transaction2 = (ShareInsertTransaction) payload;
                statement.bindLong(1, transaction2.shareData.fileId);
                ShareData shareData = transaction2.shareData;
                statement.bindString(2, shareData.fileName);
                statement.bindLong(3, shareData.expireTimestamp);
                Long rowId = statement.executeInsert();
                result.element = rowId;
                return Unit.INSTANCE;
            }
        }
    }
}
