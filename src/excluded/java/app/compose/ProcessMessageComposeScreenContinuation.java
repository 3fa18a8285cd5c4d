/*
 * Coroutine continuation for MessageComposeViewModel.processMessageComposeScreen. activityState
 * keeps the MainScreenAction.MessageCompose being handled while the call is suspended.
 * continuationLabel and suspendResult hand the resume point and the completed value back to it.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 2136, m = "processMessageComposeScreen")
public final class ProcessMessageComposeScreenContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public MainScreenAction.MessageCompose activityState;
    public int continuationLabel;
    public Object suspendResult;

    public ProcessMessageComposeScreenContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Record the value from the finished call and flag the label, then resume
        // processMessageComposeScreen with a null action and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.processMessageComposeScreen(null, this);
    }
}
