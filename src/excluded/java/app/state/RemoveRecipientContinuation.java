/*
 * Carries StateHolder.removeRecipient across resumptions, with an int index and a RecipientType
 * kept in fields beside the resumed result; u re-enters the method with 0, null and this object.
 */
package app.state;

import app.compose.RecipientType;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "removeRecipient")
public final class RemoveRecipientContinuation extends d_2 {
    public RecipientType recipient;
    public Object result;
    public final StateHolder stateHolder;
    public int index;
    public int label;

    public RemoveRecipientContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit is added and the other bits are kept, so a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.removeRecipient(0, null, this);
    }
}
