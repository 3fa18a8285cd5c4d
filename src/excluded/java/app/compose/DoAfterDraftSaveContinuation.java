/*
 * Generic coroutine continuation for MessageComposeViewModel.doAfterDraftSave. successCallback,
 * errorCallback and saveResult keep the two callbacks and the save outcome alive while the
 * function is suspended. continuationLabel and suspendResult let the re-entered call pick up where
 * it stopped.
 */
package app.compose;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3432, 3433, 3436, 3448}, m = "doAfterDraftSave")
public final class DoAfterDraftSaveContinuation<T> extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public Function1<? super T, Unit> successCallback;
    // Result of the draft save, held until one of the callbacks is chosen.
    public Result saveResult;
    public Function1<? super T, Unit> errorCallback;
    public int continuationLabel;
    public Object suspendResult;

    public DoAfterDraftSaveContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the completed value, set the label's top bit, and resume doAfterDraftSave through
        // this continuation, with null for both callbacks.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.doAfterDraftSave(null, null, this);
    }
}
