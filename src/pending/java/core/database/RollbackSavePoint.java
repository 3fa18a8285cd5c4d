package core.database;

import D5.x0_2;

import android.database.sqlite.SQLiteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RollbackSavePoint implements Function0 {
    public final SavePoint savePoint;
    public final x0_2 scope;

    public RollbackSavePoint(SavePoint savePoint, x0_2 scope) {
        this.savePoint = savePoint;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        SavePoint savePoint = this.savePoint;
        try {
            savePoint.rollback.invoke();
        } catch (Throwable e) {
            throw new SQLiteException("Cannot rollback savepoint", e);
        }
        // Cleared only after the rollback succeeds.
        savePoint.nestedSavePoint = null;
        this.scope.Q();
        return Unit.INSTANCE;
    }
}
