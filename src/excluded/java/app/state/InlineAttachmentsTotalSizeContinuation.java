/*
 * Carries StateHolder.getInlineAttachmentSize across resumptions; u stores the resumed value in
 * result, then calls that method again with this object.
 */
package app.state;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "getInlineAttachmentsTotalSize")
public final class InlineAttachmentsTotalSizeContinuation extends d_2 {
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public InlineAttachmentsTotalSizeContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the low 31 bits survive: a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.getInlineAttachmentSize(this);
    }
}
