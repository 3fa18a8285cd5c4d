package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

/**
 * Builds a new MarkReadUseCase on every get(). Each call asks both providers again, dispatchers
 * first, as the constructor expects.
 */
public final class MarkReadUseCaseFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> repositoryProvider;

    public final G4.g_2<AuthorizationApi> settingsProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = (DispatcherSet) this.repositoryProvider.get();
        AuthorizationApi settings = (AuthorizationApi) this.settingsProvider.get();
        return new MarkReadUseCase(repository, settings);
    }

    public MarkReadUseCaseFactory(G4.g_2<DispatcherSet> repositoryProvider, G4.g_2<AuthorizationApi> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
