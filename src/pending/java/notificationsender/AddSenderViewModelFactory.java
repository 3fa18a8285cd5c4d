package notificationsender;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

/**
 * Builds AddSenderViewModel with use cases taken from the providers on every call. The casts throw
 * if a provider returns another type.
 */
public final class AddSenderViewModelFactory implements AddSenderViewModel.Factory {

    public final AddSenderDependencies dependencies;

    public AddSenderViewModelFactory(final AddSenderDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final a0_2 createViewModel(final P_2 p_2) {
        final AddSenderDependencies dependencies = this.dependencies;
        final TelnoNorGetUseCase repo = (TelnoNorGetUseCase) dependencies.repository.get();
        final TelnoNorUpdateUseCase imn1 = (TelnoNorUpdateUseCase) dependencies.settingsRepository.get();

        return new AddSenderViewModel(p_2, repo, imn1);
    }
}
