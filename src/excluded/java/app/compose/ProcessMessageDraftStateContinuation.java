/*
 * Coroutine continuation for MessageComposeViewModel.processMessageDraftState. Its fields keep the
 * boxed draft id and time, a LogoutContext, a draft object and the saved flag across that
 * function's many suspension points. continuationLabel selects which step to resume at, and
 * suspendResult carries the value the step completed with.
 */
package app.compose;

import app.logout.LogoutContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2548, 2553, 2560, 2573, 2581, 2582, 2598, 2603, 2604, 2612, 2608, 2617, 2619, 2620, 2630, 2632}, m = "processMessageDraftState")
public final class ProcessMessageDraftStateContinuation extends ContinuationImpl {
    // Boxed Long values, so null can be kept as well as a number.
    public Long draftIdBox;
    public Long draftTimeBox;
    public LogoutContext draftState;
    public Object draftSource;
    public boolean isSaved;
    public final MessageComposeViewModel viewModelField;

    public int continuationLabel;
    public Object suspendResult;

    public ProcessMessageDraftStateContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModelField = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Save the value first, then mark the label's top bit. processMessageDraftState is then
        // re-entered with null, false and this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModelField.processMessageDraftState(null, false, this);
    }
}
