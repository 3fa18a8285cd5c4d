package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds result and label for updateBodyAttachments between resumptions; u re-enters that method
 * with this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1339}, m = "updateHtmlBody")
public final class UpdateHtmlBodyContinuation extends ContinuationImpl {
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public UpdateHtmlBodyContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, keeping the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] delegatedProperties = StateHolder.$$delegatedProperties;
        return this.stateHolder.updateBodyAttachments(this);
    }
}
