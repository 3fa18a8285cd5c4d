/*
 * Creates SettingsDataKeepViewModel from a saved-state handle plus a router, a settings item
 * loader and a settings use case, taken from PendingIdTracker's three fields. Each call resolves
 * all three again.
 */
package settings.data;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.attachment2.AttachmentListUseCaseFactory;
import app.attachment2.MarkMessagesUseCaseFactory;
import app.compose.nav.ComposeRouter;
import app.settings6.SettingsItemLoader;
import app.settings6.SettingsItemUseCase;

import javax.inject.Provider;

import webview.PendingIdTracker;

public final class SettingsDataKeepViewModelFactoryImpl implements SettingsDataKeepViewModel.SettingsDataKeepViewModelFactory {

    public final PendingIdTracker dependencyProviders;

    public SettingsDataKeepViewModelFactoryImpl(PendingIdTracker dependencyProviders) {
        this.dependencyProviders = dependencyProviders;
    }

    @Override
    public SettingsDataKeepViewModel createViewModel(SavedStateHandle savedStateHandle) {
        PendingIdTracker providers = this.dependencyProviders;
        // The fields are untyped, so each is cast: source to a Provider of ComposeRouter, index to
        // AttachmentListUseCaseFactory for the loader, and pending to MarkMessagesUseCaseFactory
        // for the use case. A wrong type fails with ClassCastException here.
        return new SettingsDataKeepViewModel(
                savedStateHandle,
                (ComposeRouter) ((Provider) providers.source).get(),
                (SettingsItemLoader) ((AttachmentListUseCaseFactory) providers.index).get(),
                (SettingsItemUseCase) ((MarkMessagesUseCaseFactory) providers.pending).get());
    }
}
