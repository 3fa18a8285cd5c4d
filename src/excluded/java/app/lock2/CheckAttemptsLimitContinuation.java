/*
 * Holds the paused state of DataLockController.checkAttemptsLimit, which suspends at up to three
 * points and needs only its step label and the last resumed value.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {263, 264, 265},
        m = "checkAttemptsLimit"
)
public final class CheckAttemptsLimitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public CheckAttemptsLimitContinuation(DataLockController outer,
                                          ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entered checkAttemptsLimit that it is resuming rather
        // than starting a new check.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkAttemptsLimit(0, this);
    }
}
