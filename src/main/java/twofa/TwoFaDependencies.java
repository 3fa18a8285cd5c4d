/*
 * Holds the four providers that TwoFaViewModelFactory calls get() on for each new TwoFaViewModel.
 */
package twofa;

import app.account.usecase.SaveDraftUseCaseFactory;
import app.account.usecase.SwitchingProvider5;
import app.compose.nav.ComposeRouter;
import app.loginalert.SwitchingProvider;

public final class TwoFaDependencies {
    public final SaveDraftUseCaseFactory configStore;
    public final SwitchingProvider5 dispatcher;
    public final javax.inject.Provider<ComposeRouter> networkClient;
    public final SwitchingProvider sessionStore;

    /**
     * The arguments map in order to networkClient (ComposeRouter), sessionStore (cast to AuthHost
     * by the factory), configStore (cast to SaveDraftUseCase) and dispatcher (cast to
     * AccountSetSelectedIdUseCase).
     */
    public TwoFaDependencies(javax.inject.Provider provider, SwitchingProvider switchingProvider, SaveDraftUseCaseFactory saveDraftUseCaseFactory, SwitchingProvider5 switchingProvider5) {
        this.networkClient = provider;
        this.sessionStore = switchingProvider;
        this.configStore = saveDraftUseCaseFactory;
        this.dispatcher = switchingProvider5;
    }
}
