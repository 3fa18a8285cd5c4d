/*
 * Builds KeywordsViewModel instances from a SavedStateHandle and the providers in
 * ViewModelDependencies. The router comes from repositoryProvider, the get use case from
 * updaterProvider and the update use case from analyticsProvider, each value cast to its parameter
 * type.
 */
package app.evvara;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements KeywordsViewModel.Factory {
    public final ViewModelDependencies dependencies;

    public ViewModelFactory(ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final KeywordsViewModel createViewModel(SavedStateHandle handle) {
        ViewModelDependencies viewModelDependencies = this.dependencies;
        return new KeywordsViewModel(handle, viewModelDependencies.repositoryProvider.get(), (TelnoNorGetUseCase) viewModelDependencies.updaterProvider.get(), (TelnoNorUpdateUseCase) viewModelDependencies.analyticsProvider.get());
    }
}
