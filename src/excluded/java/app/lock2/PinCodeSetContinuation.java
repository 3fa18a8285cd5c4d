/*
 * Holds the paused state of DataLockController.isPinCodeSet, which has one suspension point and
 * keeps no locals.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {286},
        m = "isPinCodeSet"
)
public final class PinCodeSetContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public PinCodeSetContinuation(DataLockController outer,
                                  ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With label's sign bit set, the re-entered isPinCodeSet resumes from its stored step
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isPinCodeSet(this);
    }
}
