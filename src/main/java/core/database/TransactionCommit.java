/*
 * Commits the open transaction of a CoreDao and then completes a job.
 */
package core.database;

import android.database.sqlite.SQLiteException;

public final class TransactionCommit implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CompletableJob $callback;
    public final CoreDao this$0;

    public TransactionCommit(CoreDao databaseActor, kotlinx.coroutines.CompletableJob callback) {
        this.this$0 = databaseActor;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        CoreDao databaseActor = this.this$0;
        try {
            databaseActor.dao.database.execSQL("COMMIT;");
        } catch (Throwable th) {
            // On failure the error is wrapped along with its cause; transaction stays set and the
            // job is not completed.
            throw new SQLiteException("Cannot commit transaction", th);
        }
        // transaction is cleared only after COMMIT succeeds and before the job completes, so it is
        // already null when the job completes.
        databaseActor.transaction = null;
        this.$callback.complete();
        return kotlin.Unit.INSTANCE;
    }
}
