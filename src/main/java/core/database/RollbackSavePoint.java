/*
 * Rolls back the save point and then releases it: it clears nestedSavePoint and completes the job.
 */
package core.database;

import kotlinx.coroutines.CompletableJob;

import android.database.sqlite.SQLiteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RollbackSavePoint implements Function0 {
    public final CoreSavePoint savePoint;
    public final CompletableJob scope;

    public RollbackSavePoint(CoreSavePoint savePoint, CompletableJob scope) {
        this.savePoint = savePoint;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        CoreSavePoint savePoint = this.savePoint;
        try {
            savePoint.rollback.invoke();
        } catch (Throwable e) {
            // Both cleanup steps come after the rollback, so a failed rollback leaves
            // nestedSavePoint set and the job incomplete.
            throw new SQLiteException("Cannot rollback savepoint", e);
        }
        savePoint.nestedSavePoint = null;
        this.scope.complete();
        return Unit.INSTANCE;
    }
}
