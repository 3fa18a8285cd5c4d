package app.account.usecase;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

import data.avatar.AvatarFacade;

/**
 * Builds a new ComposeUseCase on every get(). The constructor takes raw providers, so a wrong
 * element type only shows up as ClassCastException inside get().
 */
public final class ComposeUseCaseFactory implements G4.g_2 {
    /**
     * This is a G4.b_2, unlike the other two providers.
     */
    public final G4.b_2 scopeProvider;
    public final G4.g_2<DispatcherSet> mailRepositoryProvider;
    public final G4.g_2<AvatarFacade> settingsProvider;

    @Override
    public final Object get() {
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        DispatcherSet mailRepository = (DispatcherSet) mailRepositoryProvider.get();
        AvatarFacade settings = (AvatarFacade) this.settingsProvider.get();
        return new ComposeUseCase(scope, mailRepository, settings);
    }

    public ComposeUseCaseFactory(G4.b_2 scopeProvider, G4.g_2 mailRepositoryProvider, G4.g_2 settingsProvider) {
        this.scopeProvider = scopeProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
