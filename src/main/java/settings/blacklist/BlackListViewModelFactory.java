/*
 * Creates BlackListSenderViewModel by drawing the router and both use cases from the three
 * PayloadEncoder fields. get() is called on each source every time createViewModel runs. A field
 * holding an object of another type fails its cast with ClassCastException at that point.
 */
package settings.blacklist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.imn.ImnUseCaseFactory;
import javax.inject.Provider;
import app.providers.ModelProvider;

/**
 * Builds the view model from the saved-state handle. Its PayloadEncoder fields carry providers,
 * cast to Provider, ImnUseCaseFactory and ModelProvider.
 */
public final class BlackListViewModelFactory implements BlackListSenderViewModel.ViewModelFactory {

    public final PayloadEncoder providers;

    public BlackListViewModelFactory(PayloadEncoder providers) {
        this.providers = providers;
    }

    @Override
    public final BlackListSenderViewModel createViewModel(SavedStateHandle savedStateHandle) {
        PayloadEncoder p = providers;
        ComposeRouter router = (ComposeRouter) ((Provider) p.objectEncoders).get();

        TelnoNorGetUseCase getUseCase = (TelnoNorGetUseCase) ((ImnUseCaseFactory) p.valueEncoders).get();

        TelnoNorUpdateUseCase updateUseCase = (TelnoNorUpdateUseCase) ((ModelProvider) p.options).get();
        // The saved-state handle is passed unchanged to the view model's base class.
        return new BlackListSenderViewModel(savedStateHandle, router, getUseCase, updateUseCase);
    }
}
