/*
 * Coroutine continuation for the static MessageComposeViewModel.cancelDraftModification. The
 * MutexLock field keeps the lock in hand while that function is suspended. continuationLabel and
 * suspendResult tell the re-entered call where to continue and what the pending step returned.
 */
package app.compose;

import app.sync.MutexLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3675, 3515}, m = "cancelDraftModification")
public final class CancelDraftModificationContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public int continuationLabel;
    public Object suspendResult;
    public MutexLock draftSource;

    public CancelDraftModificationContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value must be stored before re-entry, because the static function reads it from this
        // object once it resumes.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.cancelDraftModification(this.viewModel, this);
    }
}
