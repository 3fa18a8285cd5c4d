/*
 * Holds six injection providers, passed in through one constructor and exposed as public final
 * fields; no get is called here, so every instance is resolved by whoever reads a field.
 */
package accountswitch;

import app.compose.nav.ComposeRouter;
import app.logout.LogoutHandlerFactory;

/**
 * Provider bundle for ViewModelFactoryImpl. The factory reads each provider on every create call
 * and casts the results of the untyped ones.
 */
public final class AccountSwitchDependencies {
    public final javax.inject.Provider<ComposeRouter> navigator;
    public final javax.inject.Provider mailboxListHolder;
    public final javax.inject.Provider toggleFlagUseCase;
    public final javax.inject.Provider setSelectedIdAction;
    public final javax.inject.Provider contactCountUseCase;
    public final javax.inject.Provider<LogoutHandlerFactory> logoutHandlerFactory;

    /**
     * All six parameters are raw Providers in one fixed order, so swapping two arguments still
     * compiles, and a wrongly typed navigator or logoutHandlerFactory fails only when its result
     * is used.
     */
    public AccountSwitchDependencies(javax.inject.Provider navigator, javax.inject.Provider mailboxListHolder, javax.inject.Provider toggleFlagUseCase, javax.inject.Provider setSelectedIdAction, javax.inject.Provider contactCountUseCase, javax.inject.Provider logoutHandlerFactory) {
        this.navigator = navigator;
        this.mailboxListHolder = mailboxListHolder;
        this.toggleFlagUseCase = toggleFlagUseCase;
        this.setSelectedIdAction = setSelectedIdAction;
        this.contactCountUseCase = contactCountUseCase;
        this.logoutHandlerFactory = logoutHandlerFactory;
    }
}
