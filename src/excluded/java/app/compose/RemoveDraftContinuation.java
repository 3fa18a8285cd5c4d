/*
 * Coroutine continuation for the static MessageComposeViewModel.removeDraft. It keeps the draft id
 * and an ActionExecutorCache while the call is suspended. continuationLabel and suspendResult give
 * the resume point and the completed value back to that function.
 */
package app.compose;

import app.compose.executor.ActionExecutorCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2908, 2910}, m = "removeDraft")
public final class RemoveDraftContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public long draftId;
    public int continuationLabel;
    public Object suspendResult;
    public ActionExecutorCache draftRef;

    public RemoveDraftContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Save the value, flag the label's top bit, then re-enter the static removeDraft with the
        // view model and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.removeDraft(this.viewModel, this);
    }
}
