package settings.identities.add;

import androidx.lifecycle.SavedStateHandle;

import app.domain.identity.TranslationPairPerformer;

import javax.inject.Provider;

/**
 * Builds one view model per SavedStateHandle, with the add identity use case its provider gives at
 * that moment.
 */
public final class SettingsIdentityAddViewModelFactory implements SettingsIdentityAddViewModel.Factory {
    public final Provider addIdentityUseCaseProvider;

    public SettingsIdentityAddViewModelFactory(Provider addIdentityUseCaseProvider) {
        this.addIdentityUseCaseProvider = addIdentityUseCaseProvider;
    }

    @Override
    public final SettingsIdentityAddViewModel createViewModel(SavedStateHandle handle) {
        return new SettingsIdentityAddViewModel(handle, (TranslationPairPerformer) this.addIdentityUseCaseProvider.get());
    }
}
