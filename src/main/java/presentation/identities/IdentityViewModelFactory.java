/*
 * Creates IdentitiesViewModel instances from a SavedStateHandle and the three providers in
 * IdentityDependencies, calling get() on each provider every time createViewModel runs.
 */
package presentation.identities;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;

import app.domain.identity.IdentityListGetUseCase;
import app.domain.identity.TranslationPerformer;
import app.domain.identity.TranslationPerformerFactory;
import app.domain.identity.TranslationProviderSwitch;

public final class IdentityViewModelFactory implements IdentitiesViewModel.ViewModelKey {
    public final IdentityDependencies dependencies;

    public IdentityViewModelFactory(IdentityDependencies identityDependencies) {
        this.dependencies = identityDependencies;
    }

    @Override
    public final IdentitiesViewModel createViewModel(SavedStateHandle savedStateHandle) {
        IdentityDependencies identityDependencies = this.dependencies;
        // The object that repositoryProvider returns must be a ComposeRouter, or the cast throws.
        ComposeRouter composeRouter = (ComposeRouter) identityDependencies.repositoryProvider.get();
        // interactorProvider and coordinatorProvider are cast to concrete provider classes before
        // get(). Any other Provider implementation here throws ClassCastException.
        IdentityListGetUseCase identityListGetUseCase = (IdentityListGetUseCase) ((TranslationProviderSwitch) identityDependencies.interactorProvider).get();
        return new IdentitiesViewModel(savedStateHandle, composeRouter, identityListGetUseCase, (TranslationPerformer) ((TranslationPerformerFactory) identityDependencies.coordinatorProvider).get());
    }
}
