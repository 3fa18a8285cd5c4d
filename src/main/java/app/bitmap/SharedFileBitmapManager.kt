/*
 * Shares decoded bitmaps among callers for each archive id, so that one load serves all requests
 * for the same id and size. acquire first looks for a finished lease that is at least as large as
 * asked, then for a load still in progress, and starts a new load only when neither fits. Loads
 * run in the manager's scope, and each finished lease goes into entries while its running load is
 * listed in pending. Both maps are only touched while mutex is held.
 */
package app.bitmap

import org.apache.commons.collections4.multimap.HashSetValuedHashMap
import android.util.Size
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.classify.PreviewSource
import app.flow.chunk.orFalse

class SharedFileBitmapManager(
    @JvmField val scope: CoroutineScope,
    private val settings: DispatcherSet,
    private val loader: SharedBitmapManager
) : SharedBitmapAcquirer {
    val mutex = Mutex()
    val entries = HashSetValuedHashMap<Long, SharedBitmapLease>()
    val pending = HashSetValuedHashMap<Long, DeferredHolder>()

    override suspend fun acquire(archiveId: Long, size: Size?): PreviewSource? {
        mutex.withLock {
            // findCached and findPending read the maps without locking, so they are called here
            // only inside mutex.
            findCached(archiveId, size)
                // takes a reference only while the lease is still alive
                ?.takeIf { it.refCount.updateAndGet { current -> if (current > 0) current + 1 else current } > 0 }
        }?.let {
            return it
        }

        val holder = mutex.withLock { findPending(archiveId, size) }
        return if (holder == null) {
            acquireSharedBitmap(archiveId, size)
        } else {
            coroutineScope {
                async {
                    val lease = holder.await()
                    if (lease.refCount.updateAndGet { current -> if (current > 0) current + 1 else current } > 0) {
                        lease
                    } else {
                        // The shared load finished, but its lease was fully released before this
                        // caller could take a reference, so a new load is started.
                        acquireSharedBitmap(archiveId, size).awaitLease()
                    }
                }
            }
        }.awaitLease()
    }

    /**
     * Awaits a lease that holds a reference for this caller. A caller cancelled before it gets the
     * lease releases that reference once the load in the manager scope completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun Deferred<SharedBitmapLease>.awaitLease(): SharedBitmapLease = try {
        await()
    } catch (e: CancellationException) {
        // getCompleted is reached only when the deferred finished normally, so a failed or
        // cancelled load releases nothing.
        invokeOnCompletion { if (it == null) getCompleted().release() }
        throw e
    }

    suspend fun acquireSharedBitmap(archiveId: Long, size: Size?): Deferred<SharedBitmapLease> {
        // The load runs in the manager's scope, not the caller's, so cancelling one waiter does
        // not stop a load that others are sharing.
        val deferred = scope.async(settings.ioDispatcher) {
            val bitmap = loader.acquire(archiveId, size)
            val lease = SharedBitmapLease(bitmap, SharedBitmapReadyCallback(this@SharedFileBitmapManager, archiveId))
            mutex.withLock { entries.put(archiveId, lease) }
            lease
        }

        val holder = DeferredHolder(size, deferred)
        // The holder is recorded so that concurrent acquire calls join this load; the completion
        // callback receives the same holder.
        mutex.withLock { pending.put(archiveId, holder) }
        deferred.invokeOnCompletion(SharedBitmapErrorCallback(this, archiveId, holder))
        return deferred
    }

    fun findCached(archiveId: Long, size: Size?): SharedBitmapLease? {
        for (item in entries.get(archiveId)) {
            if (size == null) return item
            // The lease is returned when its bitmap covers the request in both dimensions: 120x90
            // serves 100x80, but 120x70 does not.
            if (item.bitmap.width >= size.width && item.bitmap.height >= size.height) return item
        }
        return null
    }

    fun findPending(archiveId: Long, size: Size?): Deferred<SharedBitmapLease>? {
        for (item in pending.get(archiveId)) {
            if (size == null) return item.deferred
            // fits is null when the pending load was started without a size, and orFalse decides
            // that case.
            val fits = item.size?.let { it.width >= size.width && it.height >= size.height }
            if (fits.orFalse()) return item.deferred
        }
        return null
    }

    data class DeferredHolder(
        val size: Size?,
        val deferred: Deferred<SharedBitmapLease>
    )
}
