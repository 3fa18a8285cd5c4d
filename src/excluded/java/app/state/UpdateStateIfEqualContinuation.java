/*
 * Carries StateHolder.saveDraft across resumptions, with Object-typed fields for the draft, the
 * old and new state, the update data and a second holder; u re-enters saveDraft with null and this
 * object.
 */
package app.state;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1499, 897, 900, 901, 1006, 1011}, m = "updateStateIfEqual")
public final class UpdateStateIfEqualContinuation extends d_2 {
    public Object draftState;
    public Object result;
    public final StateHolder stateHolder;
    public Object stateHolder2;
    public Object updateData;
    public Object newState;
    public int label;
    public Object oldState;

    public UpdateStateIfEqualContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The OR keeps label's low bits, so a label of 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.saveDraft(null, this);
    }
}
