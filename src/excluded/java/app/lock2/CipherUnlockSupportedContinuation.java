/*
 * Holds the paused state of DataLockController.isCipherUnlockSupported, which suspends twice in a
 * row and keeps no locals of its own.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {252, 252},
        m = "isCipherUnlockSupported"
)
public final class CipherUnlockSupportedContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public CipherUnlockSupportedContinuation(DataLockController outer,
                                             ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entered isCipherUnlockSupported that it is resuming,
        // so it picks up after the suspension recorded in label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isCipherUnlockSupported(this);
    }
}
