/*
 * Holds the paused state of the controller's initLockState method across its three suspension
 * points, with no saved locals.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {230, 231, 236},
        m = "initLockState"
)
public final class InitLockStateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public InitLockStateContinuation(DataLockController outer,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption before control returns to the static
        // updateLockState with the owning controller.
        this.label |= Integer.MIN_VALUE;
        return DataLockController.updateLockState(this.outer, this);
    }
}
