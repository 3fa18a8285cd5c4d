package app.compose.executor;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.executor.RemoveInlineAttachmentActionExecutor", f = "RemoveInlineAttachmentActionExecutor.kt", l = {28}, m = "executeUseCase-gIAlu-s")
public final class RemoveInlineAttachmentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SendMessageUseCase executor;

    public RemoveInlineAttachmentContinuation(SendMessageUseCase removeInlineAttachmentActionExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.executor = removeInlineAttachmentActionExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so execute carries on from
        // the stored label and does not start over.
        this.label |= Integer.MIN_VALUE;
        Object value = this.executor.execute(null, this);
        // The suspension marker goes back unwrapped so the caller suspends too. A finished value
        // is wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
    }
}
