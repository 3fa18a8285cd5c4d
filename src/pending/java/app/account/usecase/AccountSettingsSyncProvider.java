package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;

/**
 * Creates a new AccountSettingsSyncAction per get(), resolving both providers each time,
 * dispatchers first.
 */
public final class AccountSettingsSyncProvider implements G4.g_2 {
    public final G4.g_2<DispatcherSet> dispatchers;
    public final G4.g_2<AuthorizationApi> settingsStore;

    public AccountSettingsSyncProvider(G4.g_2<DispatcherSet> provider2, G4.g_2<AuthorizationApi> provider22) {
        this.dispatchers = provider2;
        this.settingsStore = provider22;
    }

    @Override
    public final Object get() {
        return new AccountSettingsSyncAction(this.dispatchers.get(), this.settingsStore.get());
    }
}
