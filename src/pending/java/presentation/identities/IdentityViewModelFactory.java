package presentation.identities;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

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
    public final a0_2 createViewModel(P_2 savedStateHandle) {
        IdentityDependencies identityDependencies = this.dependencies;
        ComposeRouter composeRouter = (ComposeRouter) identityDependencies.repositoryProvider.get();
        IdentityListGetUseCase identityListGetUseCase = (IdentityListGetUseCase) ((TranslationProviderSwitch) identityDependencies.interactorProvider).get();
        return new IdentitiesViewModel(savedStateHandle, composeRouter, identityListGetUseCase, (TranslationPerformer) ((TranslationPerformerFactory) identityDependencies.coordinatorProvider).get());
    }
}
