/*
 * Builds a SenderContactViewModel for a given SavedStateHandle by pulling the router, config
 * loader, config updater and contacts loader from the stored dependencies. Each call fetches fresh
 * values from the providers and factories.
 */
package app.settings.notificationrule2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import contact.ColorListFetchCache;

public final class SenderContactViewModelFactory implements SenderContactViewModel.Factory {

    public final SenderContactDependencies dependencies;

    public SenderContactViewModelFactory(SenderContactDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SenderContactViewModel createViewModel(SavedStateHandle savedStateHandle) {
        SenderContactDependencies dependencies = this.dependencies;
        ComposeRouter router = dependencies.routerProvider.get();
        // The loader, updater and contacts loader come from factories whose get() result is cast;
        // a different runtime type throws ClassCastException here, before the view model is built.
        TelnoNorGetUseCase configLoader = (TelnoNorGetUseCase) dependencies.configLoaderProvider.get();
        TelnoNorUpdateUseCase configUpdater = (TelnoNorUpdateUseCase) dependencies.configUpdaterProvider.get();
        ColorListFetchCache contactsLoader = (ColorListFetchCache) dependencies.contactsLoaderProvider.get();
        return new SenderContactViewModel(savedStateHandle, router, configLoader, configUpdater, contactsLoader);
    }

}
