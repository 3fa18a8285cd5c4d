/*
 * Turns an account id into a DataAccountMailbox. create first runs a resolve step under
 * runBlocking to find existing AccountMailboxElements. When that yields null, it builds a fresh
 * set from the subscription scope, a session, a draft storage and five databases. It then adds a
 * search-history factory and a file registry taken from providers on every call, plus the shared
 * database factory, cache creator and context.
 */
package app.mailbox;

import android.content.Context;

import analytics.AnalyticsEventHelper;
import app.attachment.counter.FileRegistry;
import app.cache.PersistentCacheCreator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.database.DynamicDatabase;
import app.db.PreloadDatabaseSchema;
import app.ixmeto.IxmeToFactory;
import app.ixmeto.DataMessageDraftDataStorage;
import app.flow.LocalSearchHistoryFactoryApi;
import javax.inject.Provider;
import app.keyvaluestorage.SharedPreferenceKeyValueStorage;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.mailbox.state.SessionFactory;
import app.message.db.StaticDatabaseSchema;
import app.search.LocalSearchDatabaseSchema;
import app.userrequest.UserRequestDatabaseMigration;
import core.database.CoreDatabase;
import core.database.DatabaseFactory;
import subscription.SubscriptionSource;

// Creates per-account DataAccountMailbox instances, reusing existing mailbox elements when found.
public final class DataAccountMailboxFactory implements AccountMailboxFactory {
    public final CoroutineScope scope;
    public final MailboxPrefetcher keyValueStorage;
    public final SubscriptionSource ixmeTo;
    public final SessionFactory dataStorageFactory;
    /**
     * Creates the five databases of a fresh element set and is also passed to every mailbox built.
     */
    public final DatabaseFactory databaseFactory;
    /**
     * This provider and dao are read on each create call, so every mailbox gets whatever get()
     * returns at that moment.
     */
    public final Provider<LocalSearchHistoryFactoryApi> preloadProvider;
    public final IxmeToFactory dbFactoryProvider;
    public final Provider<FileRegistry> dao;
    public final PersistentCacheCreator searchHistoryStorage;
    public final Context context;

    public DataAccountMailboxFactory(CoroutineScope coroutineScope, MailboxPrefetcher mailboxPrefetcher,
            SubscriptionSource subscriptionSource, SessionFactory sessionFactory,
            DatabaseFactory databaseFactory, Provider<LocalSearchHistoryFactoryApi> provider,
            IxmeToFactory ixmeToFactory, Provider<FileRegistry> provider2,
            PersistentCacheCreator persistentCacheCreator, Context context) {
        this.scope = coroutineScope;
        this.keyValueStorage = mailboxPrefetcher;
        this.ixmeTo = subscriptionSource;
        this.dataStorageFactory = sessionFactory;
        this.databaseFactory = databaseFactory;
        this.preloadProvider = provider;
        this.dbFactoryProvider = ixmeToFactory;
        this.dao = provider2;
        this.searchHistoryStorage = persistentCacheCreator;
        this.context = context;
    }

    // Looks up existing elements for the account, creates fresh storages and databases if none, and builds the mailbox.
    @Override
    public final DataAccountMailbox create(long accountId, AnalyticsEventHelper analyticsEventHelper) {
        // runBlocking blocks the calling thread until the resolve step finishes. An interrupt
        // while waiting is rethrown as RuntimeException, so callers of this implementation never
        // see the declared InterruptedException.
        try {
        CoroutineScope coroutineScope = this.scope;
        AccountMailboxFactoryResolveContinuation accountMailboxFactoryResolveContinuation = new AccountMailboxFactoryResolveContinuation(this, accountId, null);
        // The resolve result must be AccountMailboxElements or null; anything else fails the cast.
        AccountMailboxElements elements = (AccountMailboxElements) BuildersKt.runBlocking(coroutineScope.getCoroutineContext(), accountMailboxFactoryResolveContinuation);
        // Null means nothing was found for this account, so a fresh set is assembled below.
        if (elements == null) {
            // ixmeTo is the SubscriptionSource; the scope it returns is shared by every
            // storage and database created below.
            CoroutineScope mailboxScope = this.ixmeTo.subscribe(accountId);
            SharedPreferenceKeyValueStorage mailboxKeyValueStorage = this.dataStorageFactory.createSession(mailboxScope, accountId);
            DataMessageDraftDataStorage draftDataStorage = this.dbFactoryProvider.createStorage(mailboxScope, accountId);
            DatabaseFactory databaseFactory = this.databaseFactory;
            // Each database gets the same mailboxScope and a schema object built from the account
            // id, which ties all five to this account.
            CoreDatabase preloadDb = databaseFactory.create(mailboxScope, new PreloadDatabaseSchema(accountId));
            CoreDatabase dynamicDb = databaseFactory.create(mailboxScope, new DynamicDatabase(accountId));
            CoreDatabase staticDb = databaseFactory.create(mailboxScope, new StaticDatabaseSchema(accountId));
            CoreDatabase userRequestDb = databaseFactory.create(mailboxScope, new UserRequestDatabaseMigration(accountId));
            CoreDatabase localSearchDb = databaseFactory.create(mailboxScope, new LocalSearchDatabaseSchema(accountId));
            // The four dao slots and localSearchHistory are left null in a fresh set.
            elements = new AccountMailboxElements(accountId, mailboxScope, mailboxKeyValueStorage, draftDataStorage, preloadDb,
                    dynamicDb, staticDb, userRequestDb, localSearchDb, null, null, null, null, null);
        }
        // Read after the elements are settled, on both the found and the fresh path.
        LocalSearchHistoryFactoryApi localSearchHistoryFactoryApi = this.preloadProvider.get();
        FileRegistry fileRegistry = this.dao.get();
        PersistentCacheCreator persistentCacheCreator = this.searchHistoryStorage;
        Context context = this.context;
        DatabaseFactory databaseFactory2 = this.databaseFactory;
        // accountId is passed twice, directly and inside elements. For a fresh set both hold the
        // same value.
        return new DataAccountMailbox(accountId, elements, localSearchHistoryFactoryApi, fileRegistry, analyticsEventHelper,
                databaseFactory2, persistentCacheCreator, context);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
