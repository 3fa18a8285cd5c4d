package app.factory2;

import G4.g_2;

import app.account.facade.MailboxFacade;
import app.analytics.EventSource;

public final class AccountUseCaseProvider implements g_2 {
    public final g_2<EventSource> repositoryProvider;
    public final g_2<MailboxFacade> selectionProvider;

    public AccountUseCaseProvider(g_2<EventSource> repo, g_2<MailboxFacade> selection) {
        repositoryProvider = repo;
        this.selectionProvider = selection;
    }

    /**
     * Builds a new AccountUseCase on every call, asking both providers for their dependency each
     * time.
     */
    @Override
    public final Object get() {
        EventSource eventSource = (EventSource)repositoryProvider.get();
        MailboxFacade mailboxFacade = (MailboxFacade)selectionProvider.get();
        return new AccountUseCase(eventSource, mailboxFacade);
    }
}
