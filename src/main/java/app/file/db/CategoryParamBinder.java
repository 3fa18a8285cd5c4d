package app.file.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds the load id as parameter 1 for the category lookup in FileAccountLookup and reads its value.
 */
public final class CategoryParamBinder implements Function1 {

    public final long loadId;

    public CategoryParamBinder(long loadId) {
        this.loadId = loadId;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteStatement tx = (SupportSQLiteStatement) input;
        tx.bindLong(1, loadId);
        return Long.valueOf(tx.simpleQueryForLong());
    }
}
