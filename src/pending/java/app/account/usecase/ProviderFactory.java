package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

/**
 * Despite its name, scopeProvider yields a DispatcherSet.
 */
public final class ProviderFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> scopeProvider;

    public final G4.g_2<MailboxFacade> repositoryProvider;

    @Override
    public final Object get() {
        DispatcherSet scope = (DispatcherSet) this.scopeProvider.get();
        MailboxFacade repository = (MailboxFacade) this.repositoryProvider.get();
        // AwaitSelectedIdUseCase takes the facade first, so the arguments are in reverse of the
        // field order.
        return new AwaitSelectedIdUseCase(repository, scope);

    }

    public ProviderFactory(G4.g_2<DispatcherSet> scopeProvider, G4.g_2<MailboxFacade> repositoryProvider) {
        this.scopeProvider = scopeProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
