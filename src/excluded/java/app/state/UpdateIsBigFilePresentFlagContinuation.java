package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * stateHolder2 carries a second holder reference between resumptions; u re-enters
 * updateBigFilePresent with this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1384}, m = "updateIsBigFilePresentFlag")
public final class UpdateIsBigFilePresentFlagContinuation extends ContinuationImpl {
    public Object result;
    public final StateHolder stateHolder;
    public StateHolder stateHolder2;
    public int label;

    public UpdateIsBigFilePresentFlagContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, keeping the low bits: label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] delegatedProperties = StateHolder.$$delegatedProperties;
        return this.stateHolder.updateBigFilePresent(this);
    }
}
