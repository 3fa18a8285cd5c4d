package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * identities carries the list between resumptions; u re-enters setAddressCandidates, passing null
 * and this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "setIdentityList")
public final class SetIdentityListContinuation extends ContinuationImpl {
    public List identities;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public SetIdentityListContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.setAddressCandidates(null, this);
    }
}
