/*
 * Assisted factory that creates MultiReadViewModel with the given SavedStateHandle and an outer
 * router taken from the stored listener.
 */
package app.bottomsheet;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import javax.inject.Provider;

/**
 * Builds MultiReadViewModel. The listener's continuation must be a Provider of the router here.
 */
public final class MultiReadViewModelFactory implements MultiReadViewModel.ViewModelFactory {

    public final CompletionListener listener;

    public MultiReadViewModelFactory(CompletionListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final MultiReadViewModel createViewModel(SavedStateHandle state) {
        // Provider.get runs on each creation, so every view model receives whatever router the
        // provider returns at that moment.
        ComposeRouter router = (ComposeRouter) ((Provider) this.listener.continuation).get();
        return new MultiReadViewModel(state, router);
    }
}
