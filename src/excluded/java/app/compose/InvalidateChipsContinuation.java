/*
 * Saves the chip state and chips of MessageComposeViewModel.invalidateChips across suspensions,
 * together with the resumed value and labelState. Resuming records the value, sets the sign bit of
 * labelState and calls invalidateChips on the stored view model with null arguments and this
 * continuation.
 */
package app.compose;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3152, 3153, 3165, 3175}, m = "invalidateChips")
public final class InvalidateChipsContinuation extends Continuation {
    public MessageComposeViewModel.ChipsState chipState;
    public Object result;
    public int labelState;
    public Object chips;
    public final MessageComposeViewModel viewModel;

    public InvalidateChipsContinuation(MessageComposeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
        return this.viewModel.invalidateChips(null, null, this);
    }
}
