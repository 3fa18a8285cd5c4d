/*
 * Carries StateHolder.getToRecipients across resumptions; u stores the resumed value and re-enters
 * getToRecipients with this object, passing its return value back.
 */
package app.state;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "getToRecipients")
public final class ToRecipientsContinuation extends d_2 {
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public ToRecipientsContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The OR keeps the low 31 bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.getToRecipients(this);
    }
}
