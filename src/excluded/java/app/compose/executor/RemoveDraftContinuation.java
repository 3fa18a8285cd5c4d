/*
 * Holds the resume state of a suspending executeUseCase call on a WaitExecutor: u stores the
 * incoming value in result, marks label, and re-enters executeUseCase with this object as its
 * continuation.
 */
package app.compose.executor;

import app.common.l_2;
import h5.a_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RemoveDraftActionExecutor", f = "RemoveDraftActionExecutor.kt", l = {21}, m = "executeUseCase-gIAlu-s")
public final class RemoveDraftContinuation extends d_2 {
    public long savedValue;
    public int label;
    public Object result;
    public final WaitExecutor executor;

    public RemoveDraftContinuation(WaitExecutor removeDraftActionExecutor, d_2 continuation) {
        super(continuation);
        this.executor = removeDraftActionExecutor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits as they were; for example label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object value = this.executor.executeUseCase(this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new l_2<>(value);
    }
}
