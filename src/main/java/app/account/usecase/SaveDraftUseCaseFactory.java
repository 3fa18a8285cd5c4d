/*
 * Returns a new SaveDraftUseCase on each get, reading both providers before construction.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

public final class SaveDraftUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> settingsProvider;
    public final javax.inject.Provider<AuthorizationApi> repositoryProvider;

    @Override
    public final Object get() {
        // settingsProvider supplies the DispatcherSet and repositoryProvider the AuthorizationApi.
        // Which value goes to which constructor parameter is fixed by the generic types, not by
        // the field names.
        DispatcherSet repository = this.settingsProvider.get();
        AuthorizationApi settings = this.repositoryProvider.get();
        return new SaveDraftUseCase(repository, settings);

    }

    public SaveDraftUseCaseFactory(javax.inject.Provider<DispatcherSet> settingsProvider, javax.inject.Provider<AuthorizationApi> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
