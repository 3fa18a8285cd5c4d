package app.compose.executor;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.SendDraftActionExecutor", f = "SendDraftActionExecutor.kt", l = {17}, m = "executeUseCase-gIAlu-s")
public final class SendDraftContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoadFolderUseCase executor;

    public SendDraftContinuation(LoadFolderUseCase sendDraftActionExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.executor = sendDraftActionExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so load carries on from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        Object load = this.executor.load(this);
        // The suspension marker goes back unwrapped so the caller suspends too. A finished value
        // is wrapped in Result.
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new Result<>(load);
    }
}
