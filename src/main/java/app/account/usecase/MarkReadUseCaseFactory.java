/*
 * Builds a new MarkReadUseCase on every get from one dispatcher set and one AuthorizationApi.
 * repositoryProvider yields the dispatcher set and is read before settingsProvider. A failing
 * dispatcher provider therefore leaves the authorization provider untouched.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

public final class MarkReadUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> repositoryProvider;

    public final javax.inject.Provider<AuthorizationApi> settingsProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = this.repositoryProvider.get();
        AuthorizationApi settings = this.settingsProvider.get();
        return new MarkReadUseCase(repository, settings);
    }

    public MarkReadUseCaseFactory(javax.inject.Provider<DispatcherSet> repositoryProvider, javax.inject.Provider<AuthorizationApi> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
