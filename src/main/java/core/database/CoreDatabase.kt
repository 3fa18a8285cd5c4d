/*
 * Lazily opens an encrypted database and tears it down again. getDatabaseHandle returns the cached
 * dao, or blocks on openEncrypted, which under the instance mutex builds the helper with the
 * stored password, registers the handle by name and wraps it in a dao bound to its own
 * single-thread dispatcher. close and execute take the same mutex and run closeDatabase, which
 * clears helper, dao and thread so the next request opens the file afresh; execute also deletes
 * the file.
 */
package core.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import app.concurrent.DispatcherSet
import app.core.util.Base64Encoder
import app.keyvaluestorage.KeyValueStorageMapper
import app.support.SecureUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One encrypted database file. It is opened on the first request for its handle, with a password
 * made once and kept in the key-value storage.
 */
internal class CoreDatabase(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val storage: KeyValueStorageMapper,
    @JvmField val databaseInfo: DatabaseConfig,
) : Transaction {
    /**
     * Held by openEncrypted, close and execute, so opening and closing of this instance do not
     * interleave.
     */
    private val mutex = Mutex()
    /**
     * These fields are set together in openEncrypted and cleared together in closeDatabase; a
     * non-null dao means the database is open.
     */
    private var helper: CoreDatabaseHelper? = null
    private var dao: CoreDao<ReadQuery<*>, WriteQuery<*>>? = null
    // The thread the dao's work runs on: SQLite keeps a transaction begun with BEGIN for the thread that began it.
    private var thread: ExecutorCoroutineDispatcher? = null

    /**
     * The fast path returns the open dao without locking; otherwise it blocks the calling thread
     * until openEncrypted finishes.
     */
    override fun getDatabaseHandle(): CoreDao<ReadQuery<*>, WriteQuery<*>> {
        dao?.let { return it }
        return runBlocking { openEncrypted(this@CoreDatabase) }
    }

    /**
     * The key is the prefix plus the database name, for example core_database.password_mail for a
     * database named mail. Once stored, that string is returned on every later open, so the same
     * file always gets the same password.
     */
    private suspend fun createPassword(): String {
        val key = PASSWORD_KEY + databaseInfo.getName()
        storage.getString(key, null)?.let { return it }
        val password = withContext(dispatchers.ioDispatcher) {
            Base64Encoder.encode(SecureUtils.secureRandomBytes(32))
        }
        storage.putString(key, password)
        return password
    }

    /** Closes the database and deletes its file. */
    override suspend fun execute() {
        mutex.withLock {
            closeDatabase()
            context.deleteDatabase(databaseInfo.getName())
        }
    }

    override fun close() {
        runBlocking { mutex.withLock { closeDatabase() } }
    }

    /**
     * Unregisters the name, then closes the dao, its dispatcher thread and the helper in that
     * order, nulling each. On a database that was never opened, only the unregistering has an
     * effect.
     */
    private suspend fun closeDatabase() {
        Companion.closeDatabaseRegistration(databaseInfo.getName())
        dao?.close()
        dao = null
        thread?.close()
        thread = null
        helper?.close()
        helper = null
    }

    class DatabaseHolder(val database: SupportSQLiteDatabase)

    companion object {
        private const val PASSWORD_KEY = "core_database.password_"

        @JvmStatic
        val openMutex = Mutex()

        @JvmStatic
        val databaseCache = HashMap<String, DatabaseHolder>()

        val ioMutex = Mutex()

        var initialized = false

        @JvmStatic
        suspend fun openEncrypted(db: CoreDatabase): CoreDao<ReadQuery<*>, WriteQuery<*>> = db.mutex.withLock {
            db.dao?.let { return@withLock it }
            initializeDatabase(db.dispatchers)
            val config = db.databaseInfo
            val helper = CoreDatabaseHelper(db, db.context, config.getName(), db.createPassword(), config.getVersion())
            val handle = helper.writableDatabase
            openDatabaseRegistration(config.getName(), handle)
            db.helper = helper
            val thread = java.util.concurrent.Executors.newSingleThreadExecutor().asCoroutineDispatcher().also { db.thread = it }
            CoreDao<ReadQuery<*>, WriteQuery<*>>(db.scope + thread, handle).also { db.dao = it }
        }
    }
}
