package app.compose.executor;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RemoveDraftActionExecutor", f = "RemoveDraftActionExecutor.kt", l = {21}, m = "executeUseCase-gIAlu-s")
public final class RemoveDraftContinuation extends ContinuationImpl {
    public long savedValue;
    public int label;
    public Object result;
    public final WaitExecutor executor;

    public RemoveDraftContinuation(WaitExecutor removeDraftActionExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.executor = removeDraftActionExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so executeUseCase carries on
        // from the stored label and does not start over.
        this.label |= Integer.MIN_VALUE;
        Object value = this.executor.executeUseCase(this);
        // The suspension marker goes back unchanged so the caller also suspends. Any other result
        // is wrapped in Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result<>(value);
    }
}
