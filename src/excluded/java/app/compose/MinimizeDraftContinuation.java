/*
 * Coroutine continuation for MessageComposeViewModel.minimizeDraft. Its fields keep the draft id
 * and version, the draft objects in progress, a MessageRangeObserveUseCase and the minimize flag
 * across suspension points. continuationLabel and suspendResult tell the re-entered function where
 * to go on and what the last suspended call produced.
 */
package app.compose;

import app.inject.MessageRangeObserveUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2849, 2845, 2856}, m = "minimizeDraft")
public final class MinimizeDraftContinuation extends ContinuationImpl {
    public long savedDraftId;
    public long draftVersion;
    public Object draftSource;
    public Object draftSnapshot;
    public Object draftResult;
    public MessageRangeObserveUseCase draftInfo;
    public Object suspendResult;
    public int continuationLabel;
    // Keeps the boolean the call works with while it is suspended.
    public boolean minimizeFlag;
    public final MessageComposeViewModel viewModel;

    public MinimizeDraftContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, then set the label's sign bit before calling minimizeDraft again with
        // false and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.minimizeDraft(false, this);
    }
}
