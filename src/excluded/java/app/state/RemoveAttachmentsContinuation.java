/*
 * Carries StateHolder.removeAttachments across resumptions, with fields for an attachment
 * collection and an M5.a_2 value kept beside the resumed result.
 */
package app.state;

import i5.d_2;
import i5.f_2;

import java.util.Collection;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 622}, m = "removeAttachments")
public final class RemoveAttachmentsContinuation extends d_2 {
    public M5.a_2 attachmentList;
    public Collection attachments;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RemoveAttachmentsContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 2 reads -2147483646 afterwards.
        this.label |= Integer.MIN_VALUE;
        // The value removeAttachments returns is returned from u unchanged.
        return this.stateHolder.removeAttachments(null, this);
    }
}
