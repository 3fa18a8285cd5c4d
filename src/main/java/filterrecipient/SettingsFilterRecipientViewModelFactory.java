/*
 * Builds a SettingsFilterRecipientViewModel from a saved-state handle and the recipients condition
 * being edited, adding a ComposeRouter that is looked up only when create runs.
 */
package filterrecipient;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * Creates the recipient condition view model with a router taken from the provider on every call.
 */
public final class SettingsFilterRecipientViewModelFactory implements SettingsFilterRecipientViewModel.Factory {
    public final javax.inject.Provider<ComposeRouter> routerProvider;

    public SettingsFilterRecipientViewModelFactory(javax.inject.Provider<ComposeRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public final SettingsFilterRecipientViewModel create(SavedStateHandle savedStateHandle, FilterCondition.Recipients recipients) {
        // Arguments go in constructor order; whether get() returns a fresh or a shared router
        // depends on how the provider is bound.
        return new SettingsFilterRecipientViewModel(savedStateHandle, recipients, this.routerProvider.get());
    }
}
