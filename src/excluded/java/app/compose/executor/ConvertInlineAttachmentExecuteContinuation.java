package app.compose.executor;

/**
 * Suspension frame for ComposeActionExecutor.doExecute. On resume it keeps the value in result,
 * sets the top bit of label, and re-enters doExecute. A result that does not suspend is wrapped in
 * kotlin.Result.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.ConvertInlineAttachmentActionExecutor", f = "ConvertInlineAttachmentActionExecutor.kt", l = {28}, m = "executeUseCase-gIAlu-s")
public final class ConvertInlineAttachmentExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ComposeActionExecutor executor;

    public ConvertInlineAttachmentExecuteContinuation(ComposeActionExecutor composeActionExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = composeActionExecutor;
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
