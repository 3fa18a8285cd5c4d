/*
 * Continuation object for RetryExecutor.execute: u stores the resumed value in result, sets the
 * sign bit of label and calls execute again with itself. The COROUTINE_SUSPENDED marker is passed
 * straight up, and any other return is wrapped in a new c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.ActionExecutor", f = "ActionExecutor.kt", l = {38}, m = "execute-gIAlu-s")
public final class ActionExecutorExecuteContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final RetryExecutor<Object, Object> executor;

    public ActionExecutorExecuteContinuation(RetryExecutor retryExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = retryExecutor;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object execute = this.executor.execute(null, this);
        if (execute == h5.a_2.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new c5.l_2<>(execute);
    }
}
