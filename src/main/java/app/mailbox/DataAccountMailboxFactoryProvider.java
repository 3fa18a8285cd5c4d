/*
 * Dagger-style provider whose get builds a new DataAccountMailboxFactory on every call. Eight
 * dependencies are resolved on the spot, and two casts narrow raw results to CoroutineScope and
 * Context. The search-history factory and the file registry stay as providers, so the factory can
 * resolve them later.
 */
package app.mailbox;

import android.content.Context;

import app.attachment.counter.FileRegistry;
import app.cache.PersistentCacheCreator;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Providers;
import app.ixmeto.IxmeToFactory;
import app.flow.LocalSearchHistoryFactoryApi;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.mailbox.state.SessionFactory;
import core.database.DatabaseFactory;
import subscription.SubscriptionSource;

// DI provider that assembles a DataAccountMailboxFactory from its dependencies.
public final class DataAccountMailboxFactoryProvider implements javax.inject.Provider {
    /**
     * Raw dagger.internal.Provider whose result is cast to CoroutineScope in get.
     */
    public final dagger.internal.Provider scopeProvider;
    public final javax.inject.Provider<MailboxPrefetcher> mailboxPrefetcherProvider;
    public final javax.inject.Provider<SubscriptionSource> subscriptionSourceProvider;
    public final javax.inject.Provider<SessionFactory> sessionFactoryProvider;
    public final javax.inject.Provider<DatabaseFactory> databaseFactoryProvider;
    public final javax.inject.Provider<LocalSearchHistoryFactoryApi> localSearchHistoryFactoryProvider;
    public final javax.inject.Provider<IxmeToFactory> ixmeToFactoryProvider;
    public final javax.inject.Provider<FileRegistry> fileRegistryProvider;
    public final javax.inject.Provider<PersistentCacheCreator> persistentCacheCreatorProvider;
    /**
     * Holds the Context instance; get casts its value to Context.
     */
    public final InstanceFactory contextHolder;

    /**
     * Raw javax.inject.Provider arguments go into typed fields unchecked; a provider of the wrong type fails
     * at the first read of its value, not here.
     */
    public DataAccountMailboxFactoryProvider(dagger.internal.Provider scopeProvider, javax.inject.Provider mailboxPrefetcherProvider,
            javax.inject.Provider subscriptionSourceProvider, javax.inject.Provider sessionFactoryProvider, javax.inject.Provider databaseFactoryProvider,
            javax.inject.Provider localSearchHistoryFactoryProvider, javax.inject.Provider ixmeToFactoryProvider,
            javax.inject.Provider fileRegistryProvider, javax.inject.Provider persistentCacheCreatorProvider, InstanceFactory contextHolder) {
        this.scopeProvider = scopeProvider;
        this.mailboxPrefetcherProvider = mailboxPrefetcherProvider;
        this.subscriptionSourceProvider = subscriptionSourceProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.databaseFactoryProvider = databaseFactoryProvider;
        this.localSearchHistoryFactoryProvider = localSearchHistoryFactoryProvider;
        this.ixmeToFactoryProvider = ixmeToFactoryProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.persistentCacheCreatorProvider = persistentCacheCreatorProvider;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // Values are read in field order. A failing provider or a value of the wrong type stops
        // get before the factory is built.
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
        MailboxPrefetcher mailboxPrefetcher = this.mailboxPrefetcherProvider.get();
        SubscriptionSource subscriptionSource = this.subscriptionSourceProvider.get();
        SessionFactory sessionFactory = this.sessionFactoryProvider.get();
        DatabaseFactory databaseFactory = this.databaseFactoryProvider.get();
        // Wrapped rather than resolved, because the factory calls get on it inside each create, so
        // every mailbox can receive a fresh value.
        Provider localSearchHistoryFactory = Providers.asDaggerProvider(this.localSearchHistoryFactoryProvider);
        IxmeToFactory ixmeToFactory = this.ixmeToFactoryProvider.get();
        Provider fileRegistry = Providers.asDaggerProvider(this.fileRegistryProvider);
        PersistentCacheCreator persistentCacheCreator = this.persistentCacheCreatorProvider.get();
        Context context = (Context) this.contextHolder.get();
        // Arguments follow the factory constructor's order: the MailboxPrefetcher goes into the
        // field named keyValueStorage and the SubscriptionSource into ixmeTo.
        return new DataAccountMailboxFactory(coroutineScope, mailboxPrefetcher, subscriptionSource, sessionFactory,
                databaseFactory, localSearchHistoryFactory, ixmeToFactory, fileRegistry,
                persistentCacheCreator, context);
    }
}
