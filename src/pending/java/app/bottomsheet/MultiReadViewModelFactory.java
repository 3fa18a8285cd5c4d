package app.bottomsheet;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import app.compose.nav.ComposeRouter;
import app.provider.Provider2;

/**
 * Builds MultiReadViewModel. The listener's continuation must be a Provider2 of the router here.
 */
public final class MultiReadViewModelFactory implements MultiReadViewModel.ViewModelFactory {

    public final CompletionListener listener;

    public MultiReadViewModelFactory(CompletionListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final a0_2 createViewModel(P_2 state) {
        // get() is called once for each view model created.
        ComposeRouter router = (ComposeRouter) ((Provider2) this.listener.continuation).get();
        return new MultiReadViewModel(state, router);
    }
}
