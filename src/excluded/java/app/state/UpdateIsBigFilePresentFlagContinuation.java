/*
 * Carries StateHolder.updateBigFilePresent across resumptions; u stores the resumed value and
 * calls that method again with this object.
 */
package app.state;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1384}, m = "updateIsBigFilePresentFlag")
public final class UpdateIsBigFilePresentFlagContinuation extends d_2 {
    public Object result;
    public final StateHolder stateHolder;
    // Unlike the final stateHolder, this second StateHolder field is mutable and the constructor
    // leaves it null.
    public StateHolder stateHolder2;
    public int label;

    public UpdateIsBigFilePresentFlagContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        z5.g_2<Object>[] delegatedProperties = StateHolder.$$delegatedProperties;
        return this.stateHolder.updateBigFilePresent(this);
    }
}
