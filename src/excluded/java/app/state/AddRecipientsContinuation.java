/*
 * Holds a recipient type, a recipient list, a function object, a label and a result next to the
 * owning StateHolder; u saves its argument in result and calls addRecipients again with this
 * object.
 */
package app.state;

import app.compose.RecipientType;

import java.util.List;

// Suspend state of StateHolder.addRecipients
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 430, 439, 448}, m = "addRecipients")
public final class AddRecipientsContinuation extends i5.d_2 {
    public int label;
    public RecipientType recipientType;
    public r5.q_2 function;
    public List recipients;
    public Object result;
    public final StateHolder stateHolder;

    public AddRecipientsContinuation(StateHolder stateHolder, i5.d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three nulls fill the other parameters, and the return value of addRecipients is passed
        // on as is.
        return this.stateHolder.addRecipients(null, null, null, this);
    }
}
