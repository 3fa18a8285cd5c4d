/*
 * Holds the paused state of the controller's checkPinCode method across its four suspension
 * points, including one saved integer.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {316, 317, 322, 325},
        m = "checkPinCode"
)
public final class CheckPinCodeContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    // Saved across suspensions so the resumed method continues with the same value.
    public int pinIndex;

    public final DataLockController outer;

    public CheckPinCodeContinuation2(DataLockController outer,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After flagging a resumption in label, control re-enters through the static verifyPin
        // with the owning controller.
        this.label |= Integer.MIN_VALUE;
        return DataLockController.verifyPin(this.outer, null, null, this);
    }
}
