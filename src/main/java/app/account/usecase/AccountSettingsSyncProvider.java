/*
 * Supplies a new AccountSettingsSyncAction on each get. It fetches the DispatcherSet and the
 * AuthorizationApi from their providers at that moment and passes them in the order the action's
 * constructor expects.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;

public final class AccountSettingsSyncProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> dispatchers;
    public final javax.inject.Provider<AuthorizationApi> settingsStore;

    public AccountSettingsSyncProvider(javax.inject.Provider<DispatcherSet> provider2, javax.inject.Provider<AuthorizationApi> provider22) {
        this.dispatchers = provider2;
        this.settingsStore = provider22;
    }

    @Override
    public final Object get() {
        return new AccountSettingsSyncAction(this.dispatchers.get(), this.settingsStore.get());
    }
}
