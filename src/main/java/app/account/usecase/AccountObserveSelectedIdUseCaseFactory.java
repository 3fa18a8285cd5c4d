/*
 * Injection provider that builds AccountObserveSelectedIdUseCase from a mailbox facade provider
 * and a dispatcher set provider.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

/**
 * The raw Provider makes get return Object, so whoever reads it casts the result.
 */
public final class AccountObserveSelectedIdUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<MailboxFacade> repositoryProvider;
    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;

    /**
     * Keeps the providers rather than their values, so each get receives whatever they supply at
     * that moment.
     */
    public AccountObserveSelectedIdUseCaseFactory(javax.inject.Provider<MailboxFacade> repositoryProvider, javax.inject.Provider<DispatcherSet> dispatchersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Reads both providers on every call and returns a new AccountObserveSelectedIdUseCase.
     */
    @Override
    public Object get() {
        // The facade comes first and the dispatchers second, the order the use case's constructor
        // expects.
        return new AccountObserveSelectedIdUseCase(this.repositoryProvider.get(), this.dispatchersProvider.get());
    }
}
