package app.compose.executor;

/**
 * Suspension frame for execute. u stores the resumed value, sets the sign bit of label to mark a
 * resumption, and re-enters execute with a null argument and this frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.ActionExecutor", f = "ActionExecutor.kt", l = {38}, m = "execute-gIAlu-s")
public final class ActionExecutorExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final RetryExecutor<Object, Object> executor;

    public ActionExecutorExecuteContinuation(RetryExecutor retryExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = retryExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object execute = this.executor.execute(null, this);
        if (execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new kotlin.Result<>(execute);
    }
}
