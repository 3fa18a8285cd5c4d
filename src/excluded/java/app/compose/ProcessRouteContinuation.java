/*
 * Coroutine continuation for the static MessageComposeViewModel.processRoute. It keeps the Route
 * being handled while the call is suspended. The view model is passed to processRoute explicitly,
 * together with continuationLabel and suspendResult, so the call can resume.
 */
package app.compose;

import route.Route;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2091, 2099, 2102}, m = "processRoute")
public final class ProcessRouteContinuation extends ContinuationImpl {
    public Route routeSource;
    public final MessageComposeViewModel viewModel;
    public int continuationLabel;
    public Object suspendResult;

    public ProcessRouteContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Record the value, set the label's sign bit, then call the static processRoute with the
        // view model, null, false and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return MessageComposeViewModel.processRoute(this.viewModel, null, false, this);
    }
}
