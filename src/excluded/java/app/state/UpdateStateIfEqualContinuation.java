package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * draftState, updateData, oldState, newState and stateHolder2 carry values between resumptions; u
 * re-enters saveDraft, passing null and this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1499, 897, 900, 901, 1006, 1011}, m = "updateStateIfEqual")
public final class UpdateStateIfEqualContinuation extends ContinuationImpl {
    public Object draftState;
    public Object result;
    public final StateHolder stateHolder;
    public Object stateHolder2;
    public Object updateData;
    public Object newState;
    public int label;
    public Object oldState;

    public UpdateStateIfEqualContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.saveDraft(null, this);
    }
}
