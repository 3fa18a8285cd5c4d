/*
 * Assisted factory that builds a KeywordSubjectAddViewModel for a given SavedStateHandle by
 * calling get() on each provider in ViewModelDependencies.
 */
package app.settings.notificationrule;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class ViewModelFactory implements KeywordSubjectAddViewModel.Factory {

    public final ViewModelDependencies dependencies;

    public ViewModelFactory(ViewModelDependencies viewModelDependencies) {
        this.dependencies = viewModelDependencies;
    }

    @Override
    public final KeywordSubjectAddViewModel createViewModel(SavedStateHandle handle) {
        ViewModelDependencies viewModelDependencies = this.dependencies;
        // ruleRepository supplies the TelnoNorGetUseCase and analytics supplies the
        // TelnoNorUpdateUseCase. The casts throw ClassCastException if a provider returns another
        // type.
        return new KeywordSubjectAddViewModel(handle, (TelnoNorGetUseCase) viewModelDependencies.ruleRepository.get(), (TelnoNorUpdateUseCase) viewModelDependencies.analytics.get());
    }
}
