package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.avatar4.DeleteAvatarsByFileIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one statement once per file id: parameter 1 is rebound for each id of the delete.
 */
public final class IterableStatementAction implements Function1 {
    public final int kind;
    public final Object target;

    public IterableStatementAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        for (Long fileId : ((DeleteAvatarsByFileIds) this.target).fileIds) {
            statement.bindLong(1, fileId.longValue());
            statement.executeUpdateDelete();
        }
        return Unit.INSTANCE;
    }
}
