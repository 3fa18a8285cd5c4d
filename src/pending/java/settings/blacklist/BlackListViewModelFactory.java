package settings.blacklist;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.imn.ImnUseCaseFactory;
import app.provider.Provider2;
import app.providers.ModelProvider;

/**
 * Builds the view model from the saved-state handle. Its PayloadEncoder fields carry providers,
 * cast to Provider2, ImnUseCaseFactory and ModelProvider.
 */
public final class BlackListViewModelFactory implements BlackListSenderViewModel.ViewModelFactory {

    public final PayloadEncoder providers;

    public BlackListViewModelFactory(PayloadEncoder providers) {
        this.providers = providers;
    }

    @Override
    public final a0_2 create(P_2 savedStateHandle) {
        PayloadEncoder p = providers;
        // Each create call asks every provider again.
        ComposeRouter router = (ComposeRouter) ((Provider2) p.objectEncoders).get();

        TelnoNorGetUseCase getUseCase = (TelnoNorGetUseCase) ((ImnUseCaseFactory) p.valueEncoders).get();

        TelnoNorUpdateUseCase updateUseCase = (TelnoNorUpdateUseCase) ((ModelProvider) p.options).get();
        return new BlackListSenderViewModel(savedStateHandle, router, getUseCase, updateUseCase);
    }
}
