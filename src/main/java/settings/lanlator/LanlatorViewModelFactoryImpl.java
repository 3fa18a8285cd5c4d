/*
 * Creates LanlatorViewModel instances. The saved state handle and email come from the caller, and
 * every other constructor argument comes from the shared dependencies.
 */
package settings.lanlator;

import androidx.lifecycle.SavedStateHandle;

import app.data.ForwardingConfirmRequest;
import app.data.OptionalLoader;
import app.data.StringListLoader;

public final class LanlatorViewModelFactoryImpl implements LanlatorViewModel.LanlatorViewModelFactory {
    public final LanlatorViewModelDependencies dependencies;

    public LanlatorViewModelFactoryImpl(LanlatorViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // settings.lanlator.LanlatorViewModel.LanlatorViewModelFactory
    public final LanlatorViewModel create(SavedStateHandle savedStateHandle, String email) {
        LanlatorViewModelDependencies lanlatorViewModelDependencies = this.dependencies;
        // Each call asks all four providers again, and three of the results are cast to the use
        // case types the constructor expects.
        return new LanlatorViewModel(savedStateHandle, email, lanlatorViewModelDependencies.repositoryProvider.get(), (OptionalLoader) lanlatorViewModelDependencies.configProvider.get(), (ForwardingConfirmRequest) lanlatorViewModelDependencies.confirmUseCaseProvider.get(), (StringListLoader) lanlatorViewModelDependencies.removeUseCaseProvider.get());
    }
}
