/*
 * Resume state for a suspending execute call on a LoadThreadUseCase: u saves the value it is
 * resumed with, sets the sign bit of label, and re-enters execute with null and this object.
 */
package app.compose.executor;

import app.common.l_2;
import h5.a_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RestoreDraftActionExecutor", f = "RestoreDraftActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class RestoreDraftContinuation extends d_2 {
    public int label;
    public Object result;
    public final LoadThreadUseCase executor;

    public RestoreDraftContinuation(LoadThreadUseCase restoreDraftActionExecutor, d_2 continuation) {
        super(continuation);
        this.executor = restoreDraftActionExecutor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label; 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object value = this.executor.execute(null, this);
        return value == a_2.COROUTINE_SUSPENDED ? value : new l_2<>(value);
    }
}
