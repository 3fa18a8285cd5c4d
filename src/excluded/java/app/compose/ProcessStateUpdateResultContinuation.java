/*
 * Coroutine continuation for MessageComposeViewModel.processStateUpdateResult. updateResult keeps
 * the UpdateResult.Updated being processed while the call is suspended. continuationLabel and
 * suspendResult carry the resume point and the completed value.
 */
package app.compose;

import app.state.UpdateResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 2702, m = "processStateUpdateResult")
public final class ProcessStateUpdateResultContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public UpdateResult.Updated updateResult;
    public int continuationLabel;
    public Object suspendResult;

    public ProcessStateUpdateResultContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the completed value, flag the label, and resume processStateUpdateResult with a
        // null update and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.processStateUpdateResult(null, this);
    }
}
