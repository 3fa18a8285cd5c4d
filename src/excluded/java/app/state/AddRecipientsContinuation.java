package app.state;

import app.compose.RecipientType;

import java.util.List;

// Suspend state of StateHolder.addRecipients
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 430, 439, 448}, m = "addRecipients")
public final class AddRecipientsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public RecipientType recipientType;
    public kotlin.jvm.functions.Function3 function;
    public List recipients;
    public Object result;
    public final StateHolder stateHolder;

    public AddRecipientsContinuation(StateHolder stateHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, keeping the low bits of label as the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addRecipients with this object so it can continue from its saved fields.
        return this.stateHolder.addRecipients(null, null, null, this);
    }
}
