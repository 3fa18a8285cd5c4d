/*
 * Holds the paused state of the controller's resetPinCode method, which suspends up to five times
 * in sequence with no saved locals.
 */
package app.lock2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {300, 301, 302, 303, 304},
        m = "resetPinCode"
)
public final class ResetPinCodeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public ResetPinCodeContinuation(DataLockController outer,
                                    Continuation<? super ResetPinCodeContinuation> continuation) {
        // The generic caller continuation is cast to the raw type the superclass constructor
        // expects.
        super((Continuation) continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After flagging a resumption in label, control re-enters through the static clearPinCodes
        // with the owning controller.
        this.label |= Integer.MIN_VALUE;
        return DataLockController.clearPinCodes(this.outer, this);
    }
}
