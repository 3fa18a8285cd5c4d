/*
 * Each get reads the mailbox facade from its provider and returns a new LoadByIdUseCase around it.
 * Two gets therefore give two separate use cases.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;

public final class LoadByIdUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MailboxFacade> repositoryProvider;

    @Override
    public final Object get() {
        MailboxFacade repository = this.repositoryProvider.get();
        return new LoadByIdUseCase(repository);
    }

    public LoadByIdUseCaseFactory(javax.inject.Provider<MailboxFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
