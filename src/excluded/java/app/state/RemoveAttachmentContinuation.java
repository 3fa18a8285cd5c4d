/*
 * Backs the multi-step StateHolder.removeAttachment; both data fields are typed Object, so code
 * reading them back must cast.
 */
package app.state;

import i5.d_2;
import i5.f_2;

/**
 * The attachment and attachments fields carry values between resumptions; u re-enters
 * removeAttachment with this object.
 */
@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 601, 602, 605}, m = "removeAttachment")
public final class RemoveAttachmentContinuation extends d_2 {
    public Object attachment;
    public Object attachments;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RemoveAttachmentContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Adds the sign bit to label without touching the rest: a label of 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        // Whatever removeAttachment returns is passed straight back to u's caller.
        return this.stateHolder.removeAttachment(null, this);
    }
}
