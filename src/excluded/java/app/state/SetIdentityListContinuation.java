/*
 * Carries StateHolder.setAddressCandidates across resumptions, with an untyped List of identities
 * in a field; u re-enters that method passing null and this object.
 */
package app.state;

import i5.d_2;
import i5.f_2;

import java.util.List;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "setIdentityList")
public final class SetIdentityListContinuation extends d_2 {
    public List identities;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public SetIdentityListContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Keeps label's low bits while setting the top one, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.setAddressCandidates(null, this);
    }
}
