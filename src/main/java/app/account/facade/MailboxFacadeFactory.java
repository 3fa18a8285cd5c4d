/*
 * Builds a new AccountServiceImpl on every get from five injected providers: prefetcher, revision
 * listener, account manager, event handler and URL data source. They are read in that order and
 * passed to the constructor in the same order. Nothing is cached, so each get asks every provider
 * again.
 */
package app.account.facade;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.security2.WebPageUrlDataSource;

import events.RevisionEventListener;

import mail.data.event.MailboxEventHandler;

public final class MailboxFacadeFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MailboxPrefetcher> prefetcherProvider;
    public final javax.inject.Provider<RevisionEventListener> revisionListenerProvider;
    public final Provider accountManagerProvider;
    public final javax.inject.Provider<MailboxEventHandler> eventHandlerProvider;
    public final javax.inject.Provider<WebPageUrlDataSource> urlDataSourceProvider;

    /**
     * The first argument is the account manager provider, not the prefetcher; the other four
     * follow the field order.
     */
    public MailboxFacadeFactory(Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.prefetcherProvider = provider2;
        this.revisionListenerProvider = provider3;
        this.accountManagerProvider = provider1;
        this.eventHandlerProvider = provider4;
        this.urlDataSourceProvider = provider5;
    }

    @Override
    public final Object get() {
        MailboxPrefetcher prefetcher = this.prefetcherProvider.get();
        RevisionEventListener revisionListener = this.revisionListenerProvider.get();
        // This provider is raw, so its value is cast, and a provider of any other type fails with
        // ClassCastException here.
        DataAccountManagerApi accountManager = (DataAccountManagerApi) this.accountManagerProvider.get();
        MailboxEventHandler eventHandler = this.eventHandlerProvider.get();
        WebPageUrlDataSource urlDataSource = this.urlDataSourceProvider.get();
        return new AccountServiceImpl(prefetcher, revisionListener, accountManager, eventHandler, urlDataSource);
    }
}
