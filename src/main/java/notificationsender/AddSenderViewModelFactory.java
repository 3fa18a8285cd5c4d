/*
 * Builds an AddSenderViewModel for a given SavedStateHandle, pulling fresh use cases from the
 * stored providers on every call.
 */
package notificationsender;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class AddSenderViewModelFactory implements AddSenderViewModel.Factory {

    public final AddSenderDependencies dependencies;

    public AddSenderViewModelFactory(final AddSenderDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AddSenderViewModel createViewModel(final SavedStateHandle p_2) {
        final AddSenderDependencies dependencies = this.dependencies;
        // The provider results are cast to the use case types, so a provider that supplies another
        // type fails here with a ClassCastException.
        final TelnoNorGetUseCase repo = (TelnoNorGetUseCase) dependencies.repository.get();
        final TelnoNorUpdateUseCase imn1 = (TelnoNorUpdateUseCase) dependencies.settingsRepository.get();

        return new AddSenderViewModel(p_2, repo, imn1);
    }
}
