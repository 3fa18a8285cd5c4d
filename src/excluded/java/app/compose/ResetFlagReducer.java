package app.compose;

import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Completion callback. Only when resetPending is set does it clear updatePending and refresh the
 * loading flag in the state. Success or failure gives the same outcome.
 */
public final class ResetFlagReducer implements Function1 {
    public final boolean resetPending;
    public final MessageComposeViewModel viewModel;

    public ResetFlagReducer(boolean resetPending, MessageComposeViewModel viewModel) {
        this.resetPending = resetPending;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean z = this.resetPending;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        if (z) {
            messageComposeViewModel.updatePending = false;
        }
        if (z) {
            KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
            MutableLiveData state = messageComposeViewModel.state;
            Object current = state.getValue();
            if (current != null) {
                state.setValue(ComposeViewState.copy((ComposeViewState) current, messageComposeViewModel.isLoading(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
            }
        }
        return Unit.INSTANCE;
    }
}
