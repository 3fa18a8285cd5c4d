/*
 * Continuation object for BatchActionExecutor.doExecute: u saves the resumed value in result, sets
 * the top bit of label and re-invokes doExecute with this object. If that call returns
 * COROUTINE_SUSPENDED, the marker is returned unchanged; otherwise the value is wrapped in a new
 * c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.AddPickedFilesActionExecutor", f = "AddPickedFilesActionExecutor.kt", l = {19}, m = "executeUseCase-gIAlu-s")
public final class AddPickedFilesExecuteContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final BatchActionExecutor executor;

    public AddPickedFilesExecuteContinuation(BatchActionExecutor batchActionExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = batchActionExecutor;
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
