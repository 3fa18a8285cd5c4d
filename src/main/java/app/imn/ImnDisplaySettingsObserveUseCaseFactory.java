/*
 * Provider that builds a new ImnDisplaySettingsLoader on every get, pulling a fresh DispatcherSet
 * and MailboxFacade from their own providers each time.
 */
package app.imn;

import androidx.annotation.NonNull;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import javax.inject.Provider;

public final class ImnDisplaySettingsObserveUseCaseFactory implements Provider {
    @NonNull
    public final Provider<DispatcherSet> settingsProvider;
    @NonNull
    public final Provider<MailboxFacade> storeProvider;

    public ImnDisplaySettingsObserveUseCaseFactory(@NonNull Provider<DispatcherSet> settingsProvider, @NonNull Provider<MailboxFacade> storeProvider) {
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet settings = settingsProvider.get();
        MailboxFacade store = storeProvider.get();

        // The loader takes the store first and the dispatchers second, the reverse of the order in
        // which they are fetched here.
        return new ImnDisplaySettingsLoader(store, settings);
    }

}
