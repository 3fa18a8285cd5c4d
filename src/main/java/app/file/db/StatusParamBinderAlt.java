package app.file.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds the load id as parameter 1 for the status lookup in CompletedUploadInfoQuery and reads its value.
 */
public final class StatusParamBinderAlt implements Function1 {

    public final long loadId;

    public StatusParamBinderAlt(long loadId) {
        this.loadId = loadId;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteStatement tx = (SupportSQLiteStatement) input;
        tx.bindLong(1, loadId);
        return Long.valueOf(tx.simpleQueryForLong());
    }
}
