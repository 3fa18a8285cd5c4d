package app.compose.executor;

/**
 * Suspension frame for BatchActionExecutor.doExecute. On resume it records the value, flags label
 * with its top bit, and calls doExecute again with this frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.AddPickedFilesActionExecutor", f = "AddPickedFilesActionExecutor.kt", l = {19}, m = "executeUseCase-gIAlu-s")
public final class AddPickedFilesExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BatchActionExecutor executor;

    public AddPickedFilesExecuteContinuation(BatchActionExecutor batchActionExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = batchActionExecutor;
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
