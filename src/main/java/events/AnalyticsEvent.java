package events;

import androidx.lifecycle.SavedStateHandle;

import app.brivovo.BlockTimerViewModel;
import app.brivovo.BrivoVoFragment;

import kotlin.jvm.functions.Function1;

/**
 * View model creator of the blocked-login dialog (kind 4): the timer counts down to the
 * "blocked_until" time that LoginFragment and TwoFaFragment put in the arguments.
 */
public final class AnalyticsEvent implements Function1 {
    public final int kind;
    public final Object owner;

    public AnalyticsEvent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        BrivoVoFragment fragment = (BrivoVoFragment) this.owner;
        // A null time reads as 0, a deadline already passed, so the dialog closes itself.
        long deadline = fragment.requireArguments().getLong("blocked_until");
        return ((BlockTimerViewModel.Factory) fragment.viewModelFactory).create(savedStateHandle, deadline);
    }
}
