package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The attachment and attachments fields carry values between resumptions; u re-enters
 * addAttachment with this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 601, 602, 605}, m = "removeAttachment")
public final class RemoveAttachmentContinuation extends ContinuationImpl {
    public Object attachment;
    public Object attachments;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RemoveAttachmentContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.addAttachment(null, this);
    }
}
