package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;

/**
 * attachmentList and attachments carry values between resumptions; u re-enters removeAttachments,
 * passing null and this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 622}, m = "removeAttachments")
public final class RemoveAttachmentsContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex attachmentList;
    public Collection attachments;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RemoveAttachmentsContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.removeAttachments(null, this);
    }
}
