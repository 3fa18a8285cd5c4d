package app.state;

import app.compose.RecipientType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * index and recipient carry values between resumptions; u re-enters removeRecipient, passing 0,
 * null and this object.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494}, m = "removeRecipient")
public final class RemoveRecipientContinuation extends ContinuationImpl {
    public RecipientType recipient;
    public Object result;
    public final StateHolder stateHolder;
    public int index;
    public int label;

    public RemoveRecipientContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.removeRecipient(0, null, this);
    }
}
