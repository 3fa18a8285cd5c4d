/*
 * Creates a new SearchUseCase on each get, reading the dispatcher set before the
 * DataVerificationApi and passing them to the constructor in that order. No instance is cached, so
 * separate gets never return the same use case.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import mail.verification.DataVerificationApi;

public final class SearchUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> repositoryProvider;
    public final javax.inject.Provider<DataVerificationApi> searchIndexProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = this.repositoryProvider.get();
        DataVerificationApi searchIndex = this.searchIndexProvider.get();
        return new SearchUseCase(repository, searchIndex);
    }

    public SearchUseCaseFactory(javax.inject.Provider<DispatcherSet> repositoryProvider, javax.inject.Provider<DataVerificationApi> searchIndexProvider) {
        this.repositoryProvider = repositoryProvider;
        this.searchIndexProvider = searchIndexProvider;
    }
}
