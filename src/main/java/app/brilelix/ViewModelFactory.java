/*
 * Builds the sender rule view model for a given saved state and email, taking its router and two
 * use cases from the injected dependencies.
 */
package app.brilelix;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.ViewModelDependencies;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;


public final class ViewModelFactory implements NotificationRuleSenderViewModel.Factory {

    public final ViewModelDependencies dependencies;

    public ViewModelFactory(ViewModelDependencies viewModelDependencies) {
        this.dependencies = viewModelDependencies;
    }

    @Override
    public final NotificationRuleSenderViewModel create(SavedStateHandle handle, String email) {
        ViewModelDependencies dependencies = this.dependencies;
        // Each create call asks the providers again, so these objects are fetched per view model
        // rather than held by the factory.
        ComposeRouter router = (ComposeRouter) ((Provider) dependencies.routerProvider).get();
        TelnoNorGetUseCase getUseCase = (TelnoNorGetUseCase) dependencies.imnUseCaseFactory.get();
        return new NotificationRuleSenderViewModel(handle, email, router, getUseCase, (TelnoNorUpdateUseCase) dependencies.modelProvider.get());
    }
}
