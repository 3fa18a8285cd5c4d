/*
 * Builds a SocialNetSettingsViewModel for a given SavedStateHandle and calls get() on each
 * provider in the dependencies for every new instance. Both use-case values are cast, so a
 * provider returning another type fails with ClassCastException at creation.
 */
package settings.social;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class ViewModelFactory implements SocialNetSettingsViewModel.Factory {

    public final ViewModelDependencies dependencies;

    public ViewModelFactory(final ViewModelDependencies viewModelDependencies) {
        this.dependencies = viewModelDependencies;
    }

    @Override
    public SocialNetSettingsViewModel createViewModel(final SavedStateHandle savedStateHandle) {
        return new SocialNetSettingsViewModel(
            savedStateHandle,
            dependencies.navigatorProvider.get(),
            (TelnoNorGetUseCase) dependencies.useCaseProvider.get(),
            (TelnoNorUpdateUseCase) dependencies.savedStateProvider.get()
        );
    }

}
