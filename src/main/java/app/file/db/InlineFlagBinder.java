package app.file.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds the load id as parameter 1 for the is_inline lookup in FileAccountLookup and reads its value.
 */
public final class InlineFlagBinder implements Function1 {

    public final long loadId;

    public InlineFlagBinder(long loadId) {
        this.loadId = loadId;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteStatement tx = (SupportSQLiteStatement) input;
        tx.bindLong(1, loadId);
        return Long.valueOf(tx.simpleQueryForLong());
    }
}
