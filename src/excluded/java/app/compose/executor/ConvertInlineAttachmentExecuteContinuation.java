/*
 * Continuation object for ComposeActionExecutor.doExecute: u puts the resumed value in result,
 * sets the sign bit of label while keeping its lower bits, and calls doExecute again with itself.
 * A COROUTINE_SUSPENDED reply is handed straight back; any other reply is wrapped in a new c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.ConvertInlineAttachmentActionExecutor", f = "ConvertInlineAttachmentActionExecutor.kt", l = {28}, m = "executeUseCase-gIAlu-s")
public final class ConvertInlineAttachmentExecuteContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final ComposeActionExecutor executor;

    public ConvertInlineAttachmentExecuteContinuation(ComposeActionExecutor composeActionExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = composeActionExecutor;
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
