package app.account.facade;

import G4.b_2;
import G4.g_2;

import app.account.DataAccountManagerApi;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.security2.WebPageUrlDataSource;

import events.RevisionEventListener;

import mail.data.event.MailboxEventHandler;

public final class MailboxFacadeFactory implements g_2 {
    public final g_2<MailboxPrefetcher> prefetcherProvider;
    public final g_2<RevisionEventListener> revisionListenerProvider;
    public final b_2 accountManagerProvider;
    public final g_2<MailboxEventHandler> eventHandlerProvider;
    public final g_2<WebPageUrlDataSource> urlDataSourceProvider;

    /**
     * Parameter order differs from field order: provider1 is the account manager, and providers 2
     * to 5 are the prefetcher, revision listener, event handler and URL source.
     */
    public MailboxFacadeFactory(b_2 provider1, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5) {
        this.prefetcherProvider = provider2;
        this.revisionListenerProvider = provider3;
        this.accountManagerProvider = provider1;
        this.eventHandlerProvider = provider4;
        this.urlDataSourceProvider = provider5;
    }

    /**
     * Every call queries all five providers and builds a new AccountServiceImpl. The account
     * manager cast fails if provider1 yields another type.
     */
    @Override
    public final Object get() {
        MailboxPrefetcher prefetcher = this.prefetcherProvider.get();
        RevisionEventListener revisionListener = this.revisionListenerProvider.get();
        DataAccountManagerApi accountManager = (DataAccountManagerApi) this.accountManagerProvider.get();
        MailboxEventHandler eventHandler = this.eventHandlerProvider.get();
        WebPageUrlDataSource urlDataSource = this.urlDataSourceProvider.get();
        AccountServiceImpl mailboxFacade = new AccountServiceImpl(prefetcher, revisionListener, accountManager, eventHandler, urlDataSource);
        return mailboxFacade;
    }
}
