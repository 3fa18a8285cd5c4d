package app.imn;

import androidx.annotation.NonNull;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import G4.g_2;

/**
 * Both providers are queried on every get, so each call builds a new ImnDisplaySettingsLoader. The
 * store is passed first.
 */
public final class ImnDisplaySettingsObserveUseCaseFactory implements g_2 {
    @NonNull
    public final g_2<DispatcherSet> settingsProvider;
    @NonNull
    public final g_2<MailboxFacade> storeProvider;

    public ImnDisplaySettingsObserveUseCaseFactory(@NonNull g_2<DispatcherSet> settingsProvider, @NonNull g_2<MailboxFacade> storeProvider) {
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet settings = settingsProvider.get();
        MailboxFacade store = storeProvider.get();

        return new ImnDisplaySettingsLoader(store, settings);
    }

}
