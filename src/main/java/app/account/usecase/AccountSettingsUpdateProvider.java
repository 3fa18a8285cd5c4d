/*
 * Supplies a new AccountSettingsUpdateAction on each get. It resolves the DispatcherSet and the
 * AuthorizationApi from their providers at that moment and passes the dispatchers first, as the
 * action's constructor expects.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;

public final class AccountSettingsUpdateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> dispatchers;
    public final javax.inject.Provider<AuthorizationApi> settingsStore;

    public AccountSettingsUpdateProvider(javax.inject.Provider<DispatcherSet> provider2, javax.inject.Provider<AuthorizationApi> provider22) {
        this.dispatchers = provider2;
        this.settingsStore = provider22;
    }

    @Override
    public final Object get() {
        return new AccountSettingsUpdateAction(this.dispatchers.get(), this.settingsStore.get());
    }
}
