/*
 * Builds a new AccountUseCase on every get() call from the instances that the event-source
 * provider and the mailbox provider return at that moment, taking the repository first.
 */
package app.factory2;

import javax.inject.Provider;

import app.account.facade.MailboxFacade;
import app.analytics.EventSource;

public final class AccountUseCaseProvider implements Provider {
    public final Provider<EventSource> repositoryProvider;
    public final Provider<MailboxFacade> selectionProvider;

    public AccountUseCaseProvider(Provider<EventSource> repo, Provider<MailboxFacade> selection) {
        repositoryProvider = repo;
        this.selectionProvider = selection;
    }

    @Override
    public final Object get() {
        EventSource eventSource = repositoryProvider.get();
        MailboxFacade mailboxFacade = selectionProvider.get();
        return new AccountUseCase(eventSource, mailboxFacade);
    }
}
