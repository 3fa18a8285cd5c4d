/*
 * Completes an update Result. When resetPending is set, it clears the view model's updatePending
 * flag and, if a state value exists, posts a copy of that state carrying the current isLoading
 * value.
 */
package app.compose;

import androidx.lifecycle.D_2;

import app.common.Result;
import app.common.Unit;
import app.functions.Function1;
import app.reflect.KProperty;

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
        // Both steps are gated on resetPending, so when it is false the flag and the view state
        // are left untouched.
        if (z) {
            messageComposeViewModel.updatePending = false;
        }
        Result.exceptionOrNull(result.action);
        if (z) {
            KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
            D_2 state = messageComposeViewModel.state;
            Object current = state.d();
            // A null current state is skipped rather than copied, so nothing is posted until a
            // state has been set.
            if (current != null) {
                state.i(ComposeViewState.copy((ComposeViewState) current, messageComposeViewModel.isLoading(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
            }
        }
        return Unit.INSTANCE;
    }
}
