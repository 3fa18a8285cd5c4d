/*
 * Coroutine continuation for MessageComposeViewModel.saveDraft. It keeps the draft id, an
 * ActionExecutorCache, the MessageUpdateData and the isForced flag while the call is suspended.
 * Unlike its sibling continuations, it boxes an immediate result into kotlin.Result before handing
 * it back.
 */
package app.compose;

import app.compose.executor.ActionExecutorCache;
import app.mail.MessageUpdateData;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2182, 2184, 2187, 2189}, m = "saveDraft-0E7RQCE")
public final class SaveDraftContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public long draftId;
    public ActionExecutorCache draftRef;
    public int continuationLabel;
    public boolean isForced;
    public Object suspendResult;
    public MessageUpdateData draftSource;

    public SaveDraftContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Record the value and flag the label, then re-enter saveDraft with null, false and this
        // continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        Object saveDraft = this.viewModel.saveDraft(null, false, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller still sees a suspension. Any
        // other value is wrapped in a Result before it is returned.
        return saveDraft == CoroutineSingletons.COROUTINE_SUSPENDED ? saveDraft : new Result<>(saveDraft);
    }
}
