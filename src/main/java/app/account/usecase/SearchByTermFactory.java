/*
 * Creates a new SearchByTermUseCase on each get. It reads the dispatcher set and then the
 * DataVerificationApi and passes them to the constructor in that order. Nothing is cached, so two
 * gets give two use cases sharing whatever the providers return.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import mail.verification.DataVerificationApi;

public final class SearchByTermFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> repositoryProvider;
    public final javax.inject.Provider<DataVerificationApi> searchIndexProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = this.repositoryProvider.get();
        DataVerificationApi searchIndex = this.searchIndexProvider.get();
        return new SearchByTermUseCase(repository, searchIndex);
    }

    public SearchByTermFactory(javax.inject.Provider<DispatcherSet> repositoryProvider, javax.inject.Provider<DataVerificationApi> searchIndexProvider) {
        this.repositoryProvider = repositoryProvider;
        this.searchIndexProvider = searchIndexProvider;
    }
}
