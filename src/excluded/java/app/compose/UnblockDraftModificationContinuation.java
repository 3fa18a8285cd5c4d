/*
 * Coroutine continuation for MessageComposeViewModel.unblockDraftModification. It keeps a
 * MutexLock, a draft object and the isUnblocked flag while the function is suspended.
 * continuationLabel and suspendResult tell the re-entered function which step to resume and what
 * the pending call returned.
 */
package app.compose;

import app.sync.MutexLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3675, 3482, 3495}, m = "unblockDraftModification")
public final class UnblockDraftModificationContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public boolean isUnblocked;
    public int continuationLabel;
    public Object draftId;
    public Object suspendResult;
    public MutexLock draftRef;

    public UnblockDraftModificationContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Save the resumed value first, then mark the label's top bit. unblockDraftModification is
        // then re-entered with false and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.unblockDraftModification(false, this);
    }
}
