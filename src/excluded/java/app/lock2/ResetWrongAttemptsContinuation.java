/*
 * Holds the paused state of DataLockController.resetWrongAttemptsCounter, which suspends twice in
 * a row and keeps no locals.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {270, 270},
        m = "resetWrongAttemptsCounter"
)
public final class ResetWrongAttemptsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public ResetWrongAttemptsContinuation(DataLockController outer,
                                          ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entered resetWrongAttemptsCounter that it is resuming
        // from the step it stored.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resetWrongAttemptsCounter(this);
    }
}
