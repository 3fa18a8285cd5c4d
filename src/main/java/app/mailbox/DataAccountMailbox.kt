/*
 * Keeps one account's databases, caches and storage handles, opening each handle only on first
 * request and then reusing it. Each handle has its own mutex, and every loader checks and fills
 * its field under that mutex. The public getters wrap the suspending loaders in runBlocking, so
 * they block the calling thread until the handle is ready. The close and delete operations take
 * all mutexes through withLocks. They clear the cached fields before acting, so the next getter
 * opens a fresh handle.
 */
package app.mailbox

import android.content.Context
import analytics.AnalyticsEventHelper
import app.attachment.counter.FileRegistry
import app.attachment.counter.FileStorage
import app.cache.PersistentCacheCreator
import app.cache.PinnedMessageStore
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.db.messages.MessageTranslationSchema
import app.ixmeto.IxmeTo
import app.flow.LocalSearchHistoryFactoryApi
import app.flow.LocalSearchHistoryRepository
import app.identity.IdentityRepository
import app.identity.IdentityRepositoryImpl
import app.keyvaluestorage.SecureKeyValueStorage
import app.mailbox.state.FolderOpenedRepository
import app.mailbox.state.FolderOpenedStore
import core.database.DatabaseFactory
import core.database.QueryTransaction
import core.database.Transaction
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataAccountMailbox(
    private val accountId: Long,
    mailboxElements: AccountMailboxElements,
    private val searchHistoryFactory: LocalSearchHistoryFactoryApi,
    private val accountStore: FileRegistry,
    private val accountSettings: AnalyticsEventHelper,
    private val scope: DatabaseFactory,
    private val cacheFactory: PersistentCacheCreator,
    private val context: Context
) : AccountDatabases {

    /**
     * Key-value storage for the account. It backs getKeyValueStorage and both lazy repositories
     * below, and deleteAll removes it.
     */
    private val syncer = mailboxElements.mailboxKeyValueStorage
    private val searchHistoryDao = mailboxElements.preloadDatabase
    private val dynamicDaoFactory = mailboxElements.dynamicDatabase
    private val staticDaoFactory = mailboxElements.staticDatabase
    private val userRequestDaoFactory = mailboxElements.userRequestDatabase
    private val searchQueryFactory = mailboxElements.localSearchHistoryDatabase
    /**
     * Returned by getUserRequestStorage; both full deletes call delete(null) on it.
     */
    private val syncService = mailboxElements.draftDataStorage
    /**
     * Passed to both the storage factory and the cache factory, and returned by getScope.
     */
    private val coroutineScope = mailboxElements.scope

    /**
     * Set only by openStorage. It is null until the first openStorage or persistent-cache load.
     */
    private var storage: Transaction? = null

    /**
     * These may arrive already filled from mailboxElements; when null, the matching loader opens
     * the handle and stores it.
     */
    private var preloadDao = mailboxElements.preloadDao
    private var dynamicDao = mailboxElements.dynamicDao
    private var staticDao = mailboxElements.staticDao
    private var userRequestDao = mailboxElements.userRequestDao
    private var fileRegistry: FileStorage? = null
    private var localSearchHistory = mailboxElements.localSearchHistory
    private var persistentCache: PinnedMessageStore? = null

    private val preloadMutex = Mutex()
    private val dynamicDaoMutex = Mutex()
    private val staticDaoMutex = Mutex()
    private val userRequestDaoMutex = Mutex()
    private val fileRegistryMutex = Mutex()
    private val localSearchMutex = Mutex()
    private val persistentCacheMutex = Mutex()
    private val storageMutex = Mutex()
    /**
     * The order matters for withLocks. persistentCacheMutex comes before storageMutex, the same
     * order loadPersistentCache uses when it nests openStorage, so the two paths lock in a
     * consistent order.
     */
    private val mutexes = listOf(
        preloadMutex,
        dynamicDaoMutex,
        staticDaoMutex,
        userRequestDaoMutex,
        fileRegistryMutex,
        localSearchMutex,
        persistentCacheMutex,
        storageMutex
    )
    /**
     * The cached field is checked under the mutex, so two concurrent first calls open only one
     * handle. The second caller returns the value the first one stored. The same pattern repeats
     * in the loaders below.
     */
    private suspend fun loadPreloadDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> {
        preloadMutex.withLock {
            preloadDao?.let { return it }
            // Unchecked cast; a handle of another type fails with ClassCastException at this
            // point.
            val dao = searchHistoryDao.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
            preloadDao = dao
            return dao
        }
    }

    private suspend fun loadDynamicDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> {
        dynamicDaoMutex.withLock {
            dynamicDao?.let { return it }
            val dao = dynamicDaoFactory.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
            dynamicDao = dao
            return dao
        }
    }

    private suspend fun loadStaticDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> {
        staticDaoMutex.withLock {
            staticDao?.let { return it }
            val dao = staticDaoFactory.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
            staticDao = dao
            return dao
        }
    }

    private suspend fun loadUserRequestDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> {
        userRequestDaoMutex.withLock {
            userRequestDao?.let { return it }
            val dao = userRequestDaoFactory.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
            userRequestDao = dao
            return dao
        }
    }

    private suspend fun loadFileRegistry(): FileStorage {
        fileRegistryMutex.withLock {
            fileRegistry?.let { return it }
            // The registry is keyed by accountId, the same key deleteAll later passes to
            // deleteFile.
            val registry = accountStore.getFileRegistry(accountId)
            fileRegistry = registry
            return registry
        }
    }

    private suspend fun loadLocalSearchHistory(): LocalSearchHistoryRepository {
        localSearchMutex.withLock {
            localSearchHistory?.let { return it }
            // Opens the search database handle and wraps it in a repository for this account.
            val history = searchHistoryFactory.create(accountId, searchQueryFactory.getDatabaseHandle())
            localSearchHistory = history
            return history
        }
    }

    /**
     * Reuses storage when it is already open. Otherwise it calls openStorage, taking storageMutex
     * while persistentCacheMutex is still held.
     */
    private suspend fun loadPersistentCache(): PinnedMessageStore {
        persistentCacheMutex.withLock {
            persistentCache?.let { return it }
            // storage is read here without storageMutex; only the openStorage call takes that
            // lock.
            val current = storage ?: openStorage()
            val cache = cacheFactory.create(
                current.getDatabaseHandle(),
                coroutineScope,
                PersistentCacheLambda(this)
            )
            persistentCache = cache
            return cache
        }
    }

    /**
     * Any storage already open is closed before it is replaced, so calling this again swaps in a
     * new Transaction. When called directly, it takes only storageMutex.
     */
    internal suspend fun openStorage(): Transaction = storageMutex.withLock {
        storage?.close()
        val created = scope.create(
            coroutineScope,
            MessageTranslationSchema(context, accountId)
        )
        storage = created
        created
    }

    /**
     * Blocks the caller until preloadMutex is free and the handle is loaded.
     */
    override fun getPreloadDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = runBlocking { loadPreloadDao() }

    override fun getDynamicDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = runBlocking { loadDynamicDao() }

    /**
     * Takes every mutex, so no load can cache a handle while the databases are being closed.
     */
    override fun close(): Unit = runBlocking {
      mutexes.withLocks {
      // Nulling the fields while the locks are held means a getter called after close asks the
      // factory for a new handle.
      preloadDao = null
      dynamicDao = null
      staticDao = null
      userRequestDao = null
      fileRegistry = null
      localSearchHistory = null
      searchHistoryDao.close()
      dynamicDaoFactory.close()
      staticDaoFactory.close()
      userRequestDaoFactory.close()
      searchQueryFactory.close()
      storage?.close()
      }
    }

    /**
     * Built on first call from syncer; later calls return the same instance.
     */
    override fun getTransactionStore(): IdentityRepository = lazyTransactionStore.value

    /**
     * Drops every cached handle, including persistentCache, before calling execute on each
     * database source. It then deletes the key-value store, the draft storage and the account
     * file.
     */
    override suspend fun deleteAll() {
        mutexes.withLocks {
            preloadDao = null
            dynamicDao = null
            staticDao = null
            userRequestDao = null
            fileRegistry = null
            localSearchHistory = null
            persistentCache = null

            syncer.delete()

            searchHistoryDao.execute()
            dynamicDaoFactory.execute()
            staticDaoFactory.execute()
            userRequestDaoFactory.execute()
            searchQueryFactory.execute()
            // Skipped when storage was never opened.
            storage?.execute()

            syncService.delete(null)

            accountStore.deleteFile(accountId)
        }
    }

    override fun getPersistentCache(): PinnedMessageStore = runBlocking { loadPersistentCache() }

    override fun getScope(): CoroutineScope = coroutineScope

    /**
     * Takes all mutexes even though it only resets the preload handle.
     */
    override suspend fun deletePreloadData() {
        mutexes.withLocks {
            preloadDao = null
            searchHistoryDao.execute()
        }
    }

    override fun getLocalSearchHistory(): LocalSearchHistoryRepository = runBlocking { loadLocalSearchHistory() }

    override fun getIxmeTo(): AnalyticsEventHelper = accountSettings

    override fun getUserRequestStorage(): IxmeTo = syncService

    override fun getUserRequestDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = runBlocking { loadUserRequestDao() }

    /**
     * Same sequence as deleteAll, but it keeps the preload handle and its database and does not
     * delete the key-value store.
     */
    override suspend fun deleteSynchronizedData() {
        mutexes.withLocks {
            dynamicDao = null
            staticDao = null
            userRequestDao = null
            fileRegistry = null
            localSearchHistory = null
            persistentCache = null

            dynamicDaoFactory.execute()
            staticDaoFactory.execute()
            userRequestDaoFactory.execute()
            searchQueryFactory.execute()
            storage?.execute()

            syncService.delete(null)

            accountStore.deleteFile(accountId)
        }
    }

    override fun getStaticDao(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = runBlocking { loadStaticDao() }

    /**
     * Loads the account's file registry on first call through loadFileRegistry.
     */
    override fun getDataStorage(): FileStorage = runBlocking { loadFileRegistry() }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create one
     * FolderOpenedStore. Both lazy repositories share syncer.
     */
    private val lazyCacheFacade: Lazy<FolderOpenedRepository> = lazy { FolderOpenedStore(syncer) }

    private val lazyTransactionStore: Lazy<IdentityRepository> = lazy { IdentityRepositoryImpl(syncer) }

    override fun getSearchHistoryStorage(): FolderOpenedRepository = lazyCacheFacade.value

    override fun getKeyValueStorage(): SecureKeyValueStorage = syncer
}

/**
 * Locks every mutex in order, runs [action], and afterwards unlocks
 * each mutex that was actually acquired.
 */
private suspend inline fun <T> List<Mutex>.withLocks(action: () -> T): T {
    // Records only the mutexes actually acquired. If lock() throws partway, for example on
    // cancellation, the finally block releases just those.
    val locked = LinkedList<Mutex>()
    try {
        for (mutex in this) {
            mutex.lock()
            locked.add(mutex)
        }
        // action runs with every mutex held. Since Mutex is not reentrant, action must not call a
        // loader that takes one of these locks.
        return action()
    } finally {
        // Releases the locks in the order they were acquired, whether action returns or throws.
        for (mutex in locked) {
            mutex.unlock()
        }
    }
}
