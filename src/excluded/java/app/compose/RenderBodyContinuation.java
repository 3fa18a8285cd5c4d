/*
 * Coroutine continuation for MessageComposeViewModel.renderBody, which has a single suspension
 * point. It carries only the resume label, the completed value and the view model to re-enter.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 3408, m = "renderBody")
public final class RenderBodyContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public int continuationLabel;
    public Object suspendResult;

    public RenderBodyContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value and set the label's sign bit before calling renderBody again
        // with this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.renderBody(this);
    }
}
