/*
 * Continuation object for TimedActionExecutor.doExecute: u records the resumed value in result,
 * ORs Integer.MIN_VALUE into label without touching its lower bits and calls doExecute again with
 * itself. The COROUTINE_SUSPENDED marker is returned as is, and any other value is wrapped in a
 * new c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.AddInlineAttachmentActionExecutor", f = "AddInlineAttachmentActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class AddInlineAttachmentExecuteContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final TimedActionExecutor executor;

    public AddInlineAttachmentExecuteContinuation(TimedActionExecutor timedActionExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = timedActionExecutor;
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
