/*
 * Keeps shared files tied to database rows, where each row has an id, file name and expiry, and
 * its file lives in a folder named by that id under the cache directory. Construction starts a
 * background job that runs the upgrade, schedules cleanup and prunes old share folders, and
 * createShare and parseInput wait for it before working. Most row and file changes run under one
 * Mutex so lookups, expiry updates and deletions don't interleave. An expiry timer waits for the
 * earliest expiry, deletes expired shares, then schedules itself again.
 */
package share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.flow.chunk.orFalse
import app.async.Clock
import core.database.Transaction
import core.database.QueryTransaction
import app.db.messages.DatabaseQuery
import core.database.WriteQuery
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import selbero.analytics.ProviderUtils
import android.webkit.MimeTypeMap
import app.share2.Share
import filter.NumberUtils
import app.core.util.performQuery
import app.avatar.LazyResourceProvider
import app.share.DeleteSharesTransaction
import app.share.ExpiredSharesQuery
import app.share.MinExpireQuery
import app.share.ShareExistsQuery
import app.share.ShareFileInfoQuery
import app.share.UpdateShareExpireTransaction
import app.attachment.counter.FileRegistry
import app.result.Result
import app.account.InlineUtils
import app.upgrade.UpgradeController
import app.async.ContextUtil

class ShareManager(
    internal val context: Context,
    internal val scope: CoroutineScope,
    internal val mimeTypes: MimeTypeMap,
    internal val repository: UpgradeController,
    internal val provider: FileRegistry,
    internal val ttlSeconds: Long,
    private val cleanupAgeSeconds: Long,
    private val cacheDirSupplier: dagger.Lazy<String>,
    private val shareDirSupplier: dagger.Lazy<String>,
    internal val authority: String,
    compatibilityOwner: Transaction,
) : DataShareApi {
    /**
     * Holds the startup job until it completes; null means callers need not wait.
     */
    private var initJob: Job? = null
    /**
     * The single pending expiry timer; an active value here stops a second timer from being
     * launched.
     */
    private var cleanupJob: Job? = null

    /**
     * Mutex isn't reentrant, so findEntry and removeEntry don't lock and must only run while a
     * caller already holds it.
     */
    internal val mutex = Mutex()
    /**
     * The query context is created on first use through getLazyContext.
     */
    @Suppress("UNCHECKED_CAST")
    private val lazyValue: Lazy<QueryTransaction<DatabaseQuery<*>, WriteQuery<*>>> =
        lazy(LazyResourceProvider(4, compatibilityOwner) as () -> QueryTransaction<DatabaseQuery<*>, WriteQuery<*>>)

    init {
        FileActionFlow(provider.getScope()).onEach { observeFileAction(it) }.launchIn(scope)

        // The upgrade runs before any cleanup query so those queries see the upgraded database.
        val job = scope.launch {
            repository.runUpgrade()

            scheduleCleanUpExpired()
            scheduleCleanUpInvalid()

            // Remove share directories older than the cleanup age and any stray files
            val now = Clock.nowSeconds()
            File(shareDirSupplier.get()).listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    // Folder names are creation times in seconds, and a non-numeric name counts as
                    // zero. For example, name 1000, now 5000 and cleanup age 3600 give a delta of
                    // 4000, so the folder is deleted.
                    val creationTime = NumberUtils.orZero(file.name.toLongOrNull())
                    val delta = now - creationTime
                    if (delta > cleanupAgeSeconds) {
                        file.deleteRecursively()
                    }
                } else {
                    // Plain files directly in the share directory are removed whatever their age.
                    file.delete()
                }
            }
        }
        // Runs on success, failure or cancellation, so waiting callers never join a stale job.
        job.invokeOnCompletion { initJob = null }
        initJob = job
    }

    override suspend fun createShare(id: Long): Flow<Result> {
        InlineUtils.discardLong(id, null)

        initJob?.join()

        mutex.lock()
        try {
            // An entry whose file still exists gets its expiry extended; otherwise the new-share
            // path runs while the lock is still held.
            val entry = findEntry(id) ?: return createNewShare(id)

            // The new expiry is now plus ttlSeconds, so now 1000 and ttl 600 give 1600.
            UpdateShareExpireTransaction(
                entry.id,
                Clock.nowSeconds() + ttlSeconds,
                coroutineContext[Job]
            ).let { transaction ->
                performQuery(transaction, getLazyContext()).getOrThrow()
            }

            // If a timer is already active this returns, and that timer keeps waiting for the
            // expiry it read earlier.
            scheduleCleanUpExpired()

            val file = getEntryFile(entry)
            // FileProvider throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority.
            val uri = FileProvider.getUriForFile(context, authority, file)
            val extension = file.extension
            val mimeType = mimeTypes.getMimeTypeFromExtension(extension)
            return flowOf(Result.Success(uri, mimeType))
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun parseInput(input: String): Uri {
        initJob?.join()

        mutex.lock()
        try {
            // Uses the same seconds-named folders that the startup pruning ages out.
            val child = File(shareDirSupplier.get(), Clock.nowSeconds().toString())
            // Throws for names that resolve outside the folder.
            val target = resolveInside(child, input)
            // An existing target is cleared so the caller writes a fresh file, and its parent
            // folders are created.
            if (target.exists()) {
                target.deleteRecursively()
            }
            target.parentFile?.mkdirs()
            return FileProvider.getUriForFile(context, authority, target)
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun deleteEntries() {
        mutex.lock()
        try {
            val now = Clock.nowSeconds()
            val expired = performQuery(
                ExpiredSharesQuery(now, coroutineContext[Job]),
                getLazyContext(),
            ).getOrThrow() as List<Share>

            // The file is deleted before its folder because File.delete only removes an empty
            // directory.
            expired.forEach { share ->
                getEntryFile(share).delete()
                getEntryDir(share).delete()
            }

            // Rows are deleted in one transaction after their files. A failure is thrown, and
            // finally still releases the lock.
            expired.asSequence().map { it.id }.asIterable().let { ids ->
                DeleteSharesTransaction(ids, coroutineContext[Job]).let { tx ->
                    performQuery(tx, getLazyContext()).getOrThrow()
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    // Deletes cached entries whose share no longer exists
    internal suspend fun deleteStaleFiles() {
        // A missing or unreadable directory gives null, and the method stops.
        val files = File(cacheDirSupplier.get()).listFiles() ?: return
        if (files.isEmpty()) {
            return
        }

        var index = 0
        // The lock is taken per file so other operations can run between files, and cancellation
        // is checked on each pass.
        while (index < files.size) {
            val currentContext = coroutineContext
            if (!currentContext.isActive) {
                return
            }

            mutex.lock()
            try {
                val file = files[index]
                var shareId = file.name.toLongOrNull()
                if (shareId != null) {
                    // A failed query gives null, which counts as a missing share, so the file is
                    // deleted.
                    val exists = performQuery(
                        ShareExistsQuery(shareId, coroutineContext[Job]),
                        getLazyContext(),
                    ).getOrNull()
                    if (!exists.orFalse()) {
                        shareId = null
                    }
                }

                // Names that aren't numbers are deleted as well.
                if (shareId == null) {
                    file.deleteRecursively()
                }
            } finally {
                mutex.unlock(null)
            }

            index += 1
        }
    }

    /**
     * Returns null when no entry with a present file exists, or Unit after removal.
     */
    internal suspend fun deleteEntryById(id: Long): Unit? {
        mutex.lock()
        try {
            val entry = findEntry(id) ?: return null
            removeEntry(entry)
            return Unit
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The delete result isn't unwrapped, so the file and folder removal below runs either way.
     */
    private suspend fun removeEntry(entry: Share) {
        DeleteSharesTransaction(
            ProviderUtils.singletonLongList(entry.id) as List<Long>,
            null,
        ).let { tx ->
            performQuery(tx, getLazyContext())
        }
        getEntryFile(entry).delete()
        getEntryDir(entry).delete()
    }

    // Returns the entry only while its file is still present, otherwise drops it
    private suspend fun findEntry(id: Long): Share? {
        // A failed query and a missing row both give null.
        val entry = performQuery(
            ShareFileInfoQuery(id, coroutineContext[Job]),
            getLazyContext(),
        ).getOrNull() ?: return null

        // A row whose file is gone is removed, so callers only receive entries that have files.
        if (!getEntryFile(entry).exists()) {
            removeEntry(entry)
            return null
        }

        return entry
    }

    private fun resolveInside(base: File, name: String): File {
        val baseDir = base.canonicalFile
        val target = File(baseDir, name).canonicalFile
        // Canonical paths resolve ".." and symlinks, and the trailing separator rejects the base
        // itself and siblings with the same prefix. For example, base /s/100 with name ../1001/x
        // becomes /s/1001/x, which fails.
        require(target.path.startsWith(baseDir.path + File.separator)) {
            "Invalid file name: $name"
        }
        return target
    }

    /**
     * Builds cacheDir/id.
     */
    internal fun getEntryDir(entry: Share): File {
        val path = buildString {
            append(cacheDirSupplier.get())
            append(File.separator)
            append(entry.id)
        }
        return File(path)
    }

    internal fun getEntryFile(entry: Share): File {
        return File(getEntryDir(entry), entry.fileName)
    }

    internal fun getLazyContext(): QueryTransaction<DatabaseQuery<*>, WriteQuery<*>> {
        return lazyValue.value
    }

    private fun scheduleCleanUpExpired() {
        // This check and the assignment at the end run without the mutex.
        val currentJob = cleanupJob
        if (currentJob?.isActive == true) {
            return
        }

        var reschedule = false
        val job = scope.launch {
            // With no shares the job ends without rescheduling, and cleanupJob is cleared.
            val expiresAt = performQuery(
                MinExpireQuery(coroutineContext[Job]),
                getLazyContext(),
            ).getOrNull() ?: return@launch

            // Wait until the earliest share expires
            val delta = expiresAt - Clock.nowSeconds()
            // A negative delta means the share has already expired, so the delay is skipped;
            // expiresAt 1600 at now 1000 waits 600 seconds.
            if (delta >= 0) {
                val ttl = delta.toDuration(DurationUnit.SECONDS)
                delay(ttl)
            }

            deleteEntries()
            reschedule = true
        }

        // This runs after completion, so the rescheduled call sees an inactive job and launches a
        // new timer. Cancellation or a failed deleteEntries leaves reschedule false.
        job.invokeOnCompletion {
            if (reschedule) {
                scheduleCleanUpExpired()
            } else {
                cleanupJob = null
            }
        }

        cleanupJob = job
    }
}
