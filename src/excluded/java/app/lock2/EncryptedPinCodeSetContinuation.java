/*
 * Holds the paused state of DataLockController.isEncryptedPinCodeSet, which has a single
 * suspension point and no saved locals.
 */
package app.lock2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.lock.DataLockController",
        f = "DataLockController.kt",
        l = {288},
        m = "isEncryptedPinCodeSet"
)
public final class EncryptedPinCodeSetContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLockController outer;

    public EncryptedPinCodeSetContinuation(DataLockController outer,
                                           ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label with its sign bit makes the re-entered isEncryptedPinCodeSet treat this
        // call as a resumption rather than a fresh query.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isEncryptedPinCodeSet(this);
    }
}
