package app.account.usecase;

import app.concurrent.DispatcherSet;

import mail.verification.DataVerificationApi;

/**
 * Builds a new SearchByTermUseCase on every get(). Both providers are asked each time, dispatchers
 * first, as the constructor expects.
 */
public final class SearchByTermFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> repositoryProvider;
    public final G4.g_2<DataVerificationApi> searchIndexProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = (DispatcherSet) this.repositoryProvider.get();
        DataVerificationApi searchIndex = (DataVerificationApi) this.searchIndexProvider.get();
        return new SearchByTermUseCase(repository, searchIndex);
    }

    public SearchByTermFactory(G4.g_2<DispatcherSet> repositoryProvider, G4.g_2<DataVerificationApi> searchIndexProvider) {
        this.repositoryProvider = repositoryProvider;
        this.searchIndexProvider = searchIndexProvider;
    }
}
