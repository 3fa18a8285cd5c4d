package app.compose.executor;

/**
 * Suspension frame for SingleItemExecutor.doExecute. u records the resumed value, marks label with
 * its sign bit, and calls doExecute again with null and this frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RemoveAttachmentActionExecutor", f = "RemoveAttachmentActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class RemoveAttachmentExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SingleItemExecutor executor;

    public RemoveAttachmentExecuteContinuation(SingleItemExecutor singleItemExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = singleItemExecutor;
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
