/*
 * Builds a HomeViewModel for a given SavedStateHandle, reading the navigator and the account
 * repository from HomeDependencies on every call.
 */
package app.menu;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.alert.di.AlertScopedProvider;
import app.compose.nav.ComposeRouter;

public final class HomeViewModelFactory implements HomeViewModel.Factory {
    public final HomeDependencies dependencies;

    public HomeViewModelFactory(HomeDependencies homeDependencies) {
        this.dependencies = homeDependencies;
    }

    @Override
    public final HomeViewModel createViewModel(SavedStateHandle p_2) {
        HomeDependencies homeDependencies = this.dependencies;
        ComposeRouter navigator = homeDependencies.navigatorProvider.get();
        // The repository source returns an untyped value; the cast fails if it yields anything
        // other than an AlertScopedProvider.
        AlertScopedProvider accountRepository = ((AlertScopedProvider) homeDependencies.repositoryProvider.get());
        return new HomeViewModel(p_2, navigator, accountRepository);
    }
}
