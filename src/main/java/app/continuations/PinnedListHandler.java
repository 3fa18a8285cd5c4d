package app.continuations;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.MoveFolder;
import kotlin.jvm.functions.Function1;

/**
 * Reads a folder's current position: binds the moved folder's id to parameter 1 and returns the
 * single value selected.
 */
public final class PinnedListHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PinnedListHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, ((MoveFolder) this.target).id);
        return statement.simpleQueryForLong();
    }
}
