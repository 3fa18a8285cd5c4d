package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

/**
 * settingsProvider supplies the DispatcherSet and repositoryProvider the AuthorizationApi. get()
 * passes them in that order, as the constructor expects.
 */
public final class SaveDraftUseCaseFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> settingsProvider;
    public final G4.g_2<AuthorizationApi> repositoryProvider;

    @Override
    public final Object get() {
        DispatcherSet repository = (DispatcherSet) this.settingsProvider.get();
        AuthorizationApi settings = (AuthorizationApi) this.repositoryProvider.get();
        return new SaveDraftUseCase(repository, settings);

    }

    public SaveDraftUseCaseFactory(G4.g_2<DispatcherSet> settingsProvider, G4.g_2<AuthorizationApi> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
