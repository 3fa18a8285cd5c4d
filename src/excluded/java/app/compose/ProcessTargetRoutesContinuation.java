/*
 * Coroutine continuation for the static MessageComposeViewModel.processTargetRoutes. targetRoutes
 * keeps the collection of routes while the call is suspended. continuationLabel and suspendResult
 * tell the re-entered call where to continue.
 */
package app.compose;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2065, 2069, 2070}, m = "processTargetRoutes")
public final class ProcessTargetRoutesContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public Collection targetRoutes;
    public int continuationLabel;
    public Object suspendResult;

    public ProcessTargetRoutesContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is written before the label's top bit is set and the static function is
        // re-entered with the view model and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.processTargetRoutes(this.viewModel, this);
    }
}
