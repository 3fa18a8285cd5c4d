/*
 * Carries the static StateHolder.buildSaveRequest across resumptions, with public fields for
 * attachment lists, draft state, sender, subject and recipients; u re-enters that method with the
 * owning StateHolder and this object.
 */
package app.state;

import i5.d_2;
import i5.f_2;

import java.util.ArrayList;
import java.util.List;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1499, 1222, 1225, 1249}, m = "getMessageUpdateData")
public final class MessageUpdateDataContinuation extends d_2 {
    public ArrayList attachmentsToRemove;
    public M5.a_2 draftState;
    public ArrayList inlineAttachments;
    public Object result;
    public ArrayList removedAttachments;
    public String senderEmail;
    public final StateHolder stateHolder;
    public String subject;
    public List toRecipients;
    public int label;

    public MessageUpdateDataContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The low 31 bits are kept and only the sign bit is added, so a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return StateHolder.buildSaveRequest(this.stateHolder, this);
    }
}
