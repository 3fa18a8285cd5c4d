package app.compose.executor;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.SaveDraftActionExecutor", f = "SaveDraftActionExecutor.kt", l = {18}, m = "executeUseCase-gIAlu-s")
public final class SaveDraftContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoadMessageUseCase executor;

    public SaveDraftContinuation(LoadMessageUseCase saveDraftActionExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.executor = saveDraftActionExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so execute carries on from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        Object value = this.executor.execute(null, this);
        // The suspension marker goes back unwrapped so the caller suspends too. A finished value
        // is wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
    }
}
