/*
 * Carries StateHolder.createSnapshot across resumptions; u saves the value it is resumed with and
 * calls createSnapshot again with this object, returning its result.
 */
package app.state;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {762}, m = "getRenderBodyEvent")
public final class RenderBodyEventContinuation extends d_2 {
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RenderBodyEventContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The OR leaves the low bits alone, so a label of 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.createSnapshot(this);
    }
}
