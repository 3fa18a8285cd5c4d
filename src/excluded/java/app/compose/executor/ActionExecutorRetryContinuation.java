/*
 * Continuation object for RetryExecutor.attempt: u keeps the resumed value in inputAction, flags
 * label and re-enters attempt with itself. COROUTINE_SUSPENDED goes straight back to the caller,
 * and any other return comes back wrapped in a new c5.l_2.
 */
package app.compose.executor;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.ActionExecutor", f = "ActionExecutor.kt", l = {57, 66, 71, 77, 82}, m = "executeWithRetry-gIAlu-s")
public final class ActionExecutorRetryContinuation extends i5.d_2 {
    public Object pendingValue;
    public D5.v0_2 retryState;
    public Object inputAction;
    public int label;
    public Object result;
    public final RetryExecutor<Object, Object> executor;

    public ActionExecutorRetryContinuation(RetryExecutor retryExecutor, i5.d_2 continuation) {
        super(continuation);
        this.executor = retryExecutor;
    }

    @Override
    public final Object u(Object result) {
        this.inputAction = result;
        // ORing in Integer.MIN_VALUE makes label negative and leaves its lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object attempt = this.executor.attempt(null, this);
        if (attempt == h5.a_2.COROUTINE_SUSPENDED) {
            return attempt;
        }
        return new c5.l_2<>(attempt);
    }
}
