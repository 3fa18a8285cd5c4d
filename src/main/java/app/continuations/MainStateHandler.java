package app.continuations;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.InsertGroupTransaction;
import app.db.FolderTotalQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 1 binds the group id of a new cgroup row and inserts it, 3 binds the folder id and reads
 * the folder's initial_total.
 */
public final class MainStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MainStateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        switch (this.kind) {
            case 1: {
                statement.bindString(1, ((InsertGroupTransaction) this.target).groupId);
                statement.executeInsert();
                return Unit.INSTANCE;
            }
            default: {
                statement.bindLong(1, ((FolderTotalQuery) this.target).id);
                return Long.valueOf(statement.simpleQueryForLong());
            }
        }
    }
}
