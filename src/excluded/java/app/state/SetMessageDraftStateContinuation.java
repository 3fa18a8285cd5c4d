/*
 * Carries StateHolder.loadDraft across resumptions and keeps an EventBatch in draftState; u stores
 * the resumed value and re-enters loadDraft with null and this object.
 */
package app.state;

import app.mail.EventBatch;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {258}, m = "setMessageDraftState")
public final class SetMessageDraftStateContinuation extends d_2 {
    public EventBatch draftState;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public SetMessageDraftStateContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The OR only adds the sign bit, so a label of 1 reads -2147483647 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.loadDraft(null, this);
    }
}
