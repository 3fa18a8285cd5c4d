package app.account.usecase;

import app.concurrent.DispatcherSet;

import mail.verification.DataVerificationApi;

/**
 * Builds a new SearchUseCase on every get(). Both providers are asked each time, dispatchers
 * first, then DataVerificationApi.
 */
public final class SearchUseCaseFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> repositoryProvider;
    public final G4.g_2<DataVerificationApi> searchIndexProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = (DispatcherSet) this.repositoryProvider.get();
        DataVerificationApi searchIndex = (DataVerificationApi) this.searchIndexProvider.get();
        return new SearchUseCase(repository, searchIndex);
    }

    public SearchUseCaseFactory(G4.g_2<DispatcherSet> repositoryProvider, G4.g_2<DataVerificationApi> searchIndexProvider) {
        this.repositoryProvider = repositoryProvider;
        this.searchIndexProvider = searchIndexProvider;
    }
}
