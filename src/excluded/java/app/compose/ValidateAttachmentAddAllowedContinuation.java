/*
 * Coroutine continuation for the static MessageComposeViewModel.validateAttachmentAddAllowed. It
 * keeps the attachment count and the isAllowed flag while that call is suspended.
 * continuationLabel and suspendResult carry the resume point and the completed value back into it.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 3585, m = "validateAttachmentAddAllowed")
public final class ValidateAttachmentAddAllowedContinuation extends ContinuationImpl {
    public boolean isAllowed;
    public final MessageComposeViewModel viewModel;
    public int attachmentCount;
    public int continuationLabel;
    public Object suspendResult;

    public ValidateAttachmentAddAllowedContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Record the value, flag the label's sign bit, then re-enter the static call with the view
        // model, 0, false and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.validateAttachmentAddAllowed(this.viewModel, 0, false, this);
    }
}
