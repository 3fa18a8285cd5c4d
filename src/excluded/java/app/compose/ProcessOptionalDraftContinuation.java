/*
 * Coroutine continuation for MessageComposeViewModel.processOptionalDraft. It keeps a Mutex, the
 * draft data and the isForced flag while the function is suspended. continuationLabel and
 * suspendResult pass the resume point and completed value back into it.
 */
package app.compose;

import app.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3675, 2524, 2525, 2527}, m = "processOptionalDraft")
public final class ProcessOptionalDraftContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public boolean isForced;
    public int continuationLabel;
    public Object suspendResult;
    public Object draftData;
    public Mutex draftSource;

    public ProcessOptionalDraftContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value, flag the label's top bit, and re-enter processOptionalDraft
        // with this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.processOptionalDraft(null, false, this);
    }
}
