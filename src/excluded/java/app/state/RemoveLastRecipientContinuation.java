/*
 * Backs the stepwise StateHolder.removeLastRecipient and keeps a RecipientType in a typed field,
 * so no cast is needed when it is read back.
 */
package app.state;

import app.compose.RecipientType;
import i5.d_2;
import i5.f_2;

/**
 * recipientType carries the value between resumptions; u re-enters removeLastRecipient,
 * passing null and this object.
 */
@f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "removeLastRecipient")
public final class RemoveLastRecipientContinuation extends d_2 {
    public Object result;
    public final StateHolder stateHolder;
    public int label;
    public RecipientType recipientType;

    public RemoveLastRecipientContinuation(StateHolder stateHolder, d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // label keeps its low bits; a label of 1 becomes -2147483647 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.removeLastRecipient(null, this);
    }
}
