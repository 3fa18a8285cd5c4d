/*
 * Continuation object for SingleItemExecutor.doExecute: u stores the resumed value in result, sets
 * the top bit of label and re-enters doExecute with this object. COROUTINE_SUSPENDED is passed
 * back unchanged, and any other result is wrapped in a new c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RemoveAttachmentActionExecutor", f = "RemoveAttachmentActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class RemoveAttachmentExecuteContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final SingleItemExecutor executor;

    public RemoveAttachmentExecuteContinuation(SingleItemExecutor singleItemExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = singleItemExecutor;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object doExecute = this.executor.doExecute(null, this);
        if (doExecute == h5.a_2.COROUTINE_SUSPENDED) {
            return doExecute;
        }
        return new c5.l_2<>(doExecute);
    }
}
