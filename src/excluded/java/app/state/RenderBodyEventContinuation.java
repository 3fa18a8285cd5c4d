package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds result and label for createSnapshot between resumptions; u re-enters that method with this
 * object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {762}, m = "getRenderBodyEvent")
public final class RenderBodyEventContinuation extends ContinuationImpl {
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public RenderBodyEventContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.createSnapshot(this);
    }
}
