package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * body and isHtml carry values between resumptions; u re-enters setBodyText, passing null, false
 * and this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "setHtmlBodyComposePresentation")
public final class SetHtmlBodyComposeContinuation extends ContinuationImpl {
    public String body;
    public boolean isHtml;
    public Object result;
    public final StateHolder stateHolder;
    public int label;

    public SetHtmlBodyComposeContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.setBodyText(null, false, this);
    }
}
