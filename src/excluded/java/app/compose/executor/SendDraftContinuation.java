/*
 * Resume state for a suspending load call on a LoadFolderUseCase: u stores the resumed value,
 * flags label, and calls load with this object as its only argument.
 */
package app.compose.executor;

import app.common.l_2;
import h5.a_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.SendDraftActionExecutor", f = "SendDraftActionExecutor.kt", l = {17}, m = "executeUseCase-gIAlu-s")
public final class SendDraftContinuation extends d_2 {
    public int label;
    public Object result;
    public final LoadFolderUseCase executor;

    public SendDraftContinuation(LoadFolderUseCase sendDraftActionExecutor, d_2 continuation) {
        super(continuation);
        this.executor = sendDraftActionExecutor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object load = this.executor.load(this);
        // A suspended call returns the sentinel untouched; otherwise the loaded value is wrapped
        // in a new l_2.
        return load == a_2.COROUTINE_SUSPENDED ? load : new l_2<>(load);
    }
}
