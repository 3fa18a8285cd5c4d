/*
 * Holds the paused state of the controller's withInitialization method, keeping the block it was
 * given alive across two suspension points.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {353, 354},
        m = "withInitialization"
)
public final class WithInitializationContinuation<T> extends ContinuationImpl {
    public Object result;

    public int label;

    // The block passed to withInitialization, saved so it can still be run after the method
    // resumes.
    public r5.l_2 block;

    public final DataLockController outer;

    public WithInitializationContinuation(DataLockController outer,
                                          ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption through label's sign bit; the method then reads its block from this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.withInitialization(null, this);
    }
}
