package app.binding;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.DeleteFilterQuery;
import kotlin.jvm.functions.Function1;

/**
 * Reads the position of the filter being deleted: binds its id to parameter 1 and returns the
 * single value selected.
 */
public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, ((DeleteFilterQuery) this.target).filterId);
        return statement.simpleQueryForLong();
    }
}
