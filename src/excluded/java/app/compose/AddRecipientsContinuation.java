/*
 * Carries the suspended state of MessageComposeViewModel.addRecipients between resumptions: two
 * check flags, the recipient type being handled, the last resumed value and labelState. Each
 * invokeSuspend stores the value, sets labelState's sign bit and calls addRecipients again with
 * nulls and false for its other arguments, passing itself last.
 */
package app.compose;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3090, 3102, 3110, 3114, 3122, 3126, 3134}, m = "addRecipients")
public final class AddRecipientsContinuation extends Continuation {
    public boolean ccCheck;
    public boolean toCheck;
    public Object result;
    public int labelState;
    public RecipientType recipientType;
    public final MessageComposeViewModel viewModel;

    public AddRecipientsContinuation(MessageComposeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return MessageComposeViewModel.addRecipients(this.viewModel, null, null, false, false, this);
    }
}
