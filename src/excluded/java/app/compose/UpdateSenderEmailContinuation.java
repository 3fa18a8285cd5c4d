/*
 * Coroutine continuation for the static MessageComposeViewModel.updateSenderEmail. It has a single
 * suspension point, so it holds only the view model, the resume label and the completed value.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 2742, m = "updateSenderEmail")
public final class UpdateSenderEmailContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public int continuationLabel;
    public Object suspendResult;

    public UpdateSenderEmailContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the value and set the label's top bit before re-entering the static
        // updateSenderEmail with the view model.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.updateSenderEmail(this.viewModel, this);
    }
}
