/*
 * Builds, by kind, a SettingsUseCase for kind 0 or an AccountsLoader for any other kind. Both
 * branches read a DispatcherSet from first and a typed collaborator from second. Each get
 * constructs a new object, and providers that do not match kind throw at the cast.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.url.UrlListRepository;

import app.auth2.AuthorizationApi;

import app.presenter.AccountsLoader;

public final class SwitchingProvider6 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider6(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                DispatcherSet loaderDispatchers = (DispatcherSet) this.first.get();
                UrlListRepository urlListRepository = (UrlListRepository) this.second.get();
                return new AccountsLoader(loaderDispatchers, urlListRepository);
            case 0:

                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AuthorizationApi authorizationApi = (AuthorizationApi) this.second.get();
                return new SettingsUseCase(dispatchers, authorizationApi);
        }
    }

    public final int kind;
}
