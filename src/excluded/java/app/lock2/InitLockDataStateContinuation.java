/*
 * Holds the paused state of the controller's initLockDataState method, which suspends up to five
 * times while gathering four flags.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {241, 242, 244, 245, 248},
        m = "initLockDataState"
)
public final class InitLockDataStateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    // These four flags each keep a value obtained before a suspension, so later steps can combine
    // them after resuming.
    public boolean cipherEnabled;

    public boolean pinSet;

    public boolean lockEnabled;

    public boolean biometricEnabled;

    public final DataLockController outer;

    public InitLockDataStateContinuation(DataLockController outer,
                                         ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption via label's sign bit, then re-enters the static computeLockState with
        // the owning controller and this frame.
        this.label |= Integer.MIN_VALUE;
        return DataLockController.computeLockState(this.outer, this);
    }
}
