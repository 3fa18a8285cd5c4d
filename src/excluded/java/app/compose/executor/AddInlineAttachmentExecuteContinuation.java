package app.compose.executor;

/**
 * Suspension frame for TimedActionExecutor.doExecute. u stores the resumed value, sets the sign
 * bit of label to mark a resumption, and re-enters doExecute with a null argument and this frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.AddInlineAttachmentActionExecutor", f = "AddInlineAttachmentActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class AddInlineAttachmentExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TimedActionExecutor executor;

    public AddInlineAttachmentExecuteContinuation(TimedActionExecutor timedActionExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = timedActionExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object doExecute = this.executor.doExecute(null, this);
        if (doExecute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return doExecute;
        }
        return new kotlin.Result<>(doExecute);
    }
}
