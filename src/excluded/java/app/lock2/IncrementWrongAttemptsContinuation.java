/*
 * Holds the paused state of DataLockController.incrementWrongAttemptsCounter across its three
 * suspension points.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {275, 276, 276},
        m = "incrementWrongAttemptsCounter"
)
public final class IncrementWrongAttemptsContinuation extends ContinuationImpl {
    public int label;

    // The attempt count read before a suspension, kept here so the resumed method can write the
    // updated value.
    public int attempts;

    public Object result;

    public final DataLockController outer;

    public IncrementWrongAttemptsContinuation(DataLockController outer,
                                       ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags the call below as a resumption from the step already stored.
        this.label |= Integer.MIN_VALUE;
        return this.outer.incrementWrongAttemptsCounter(this);
    }
}
