/*
 * Produces a new AccountAwaitSelectedIdUseCase on each get, from a dispatcher set and a mailbox
 * facade supplied by two typed providers. Both values are read before construction, the dispatcher
 * set first. If either provider fails, no use case is built.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

public final class ProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> scopeProvider;

    public final javax.inject.Provider<MailboxFacade> repositoryProvider;

    @Override
    public final Object get() {
        DispatcherSet scope = this.scopeProvider.get();
        MailboxFacade repository = this.repositoryProvider.get();
        // AccountAwaitSelectedIdUseCase takes the facade first, so the arguments are in reverse of
        // the field order.
        return new AccountAwaitSelectedIdUseCase(repository, scope);

    }

    public ProviderFactory(javax.inject.Provider<DispatcherSet> scopeProvider, javax.inject.Provider<MailboxFacade> repositoryProvider) {
        this.scopeProvider = scopeProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
