/*
 * Probes whether the cache directory has room by writing a 10 MiB file there, and publishes the
 * result as a storage status. onStarted runs the probe on the blocking dispatcher, and onError
 * checks failures reported from outside; either one marks storage unavailable when it finds
 * ENOSPC. A mutex keeps probes from overlapping, and the status field lets late subscribers see an
 * earlier unavailable state.
 */
package app.storage

import android.content.Context
import android.system.ErrnoException
import android.system.OsConstants
import app.concurrent.DispatcherSet
import app.storage2.StorageStatus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okio.buffer
import okio.sink

// Size of the probe file written to test for free space (10 MiB)
private const val PROBE_SIZE = 10485760L

class CacheFileFreeSpaceInspector(
    context: Context,
    private val scope: CoroutineScope,
    private val settings: DispatcherSet
) : ResultListener {

    /**
     * Last published status; the shared flow has no replay, so getContext reads this field for
     * subscribers that join late.
     */
    private var status = StorageStatus.AVAILABLE
    private val lazyFile = lazy {
        File(context.cacheDir, "free_space_probe")
    }
    private val mutex = Mutex()
    /**
     * With 64 extra slots and DROP_LATEST, emit never suspends; when subscribers fall behind, the
     * newest statuses are dropped.
     */
    private val stateFlow = MutableSharedFlow<StorageStatus>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override fun onStarted() {
        val dispatcher = settings.blockingDispatcher
        scope.launch(dispatcher) {
            checkFreeSpace()
        }
    }

    private suspend fun setStatusSuspend(newStatus: StorageStatus) {
        status = newStatus
        stateFlow.emit(newStatus)
    }

    /**
     * Checks the error itself, then walks its cause chain and stops at the first ErrnoException;
     * an IOException wrapping ENOSPC yields true, and a chain with no ErrnoException yields false.
     */
    private fun isNoSpaceError(error: Throwable): Boolean {
        val ex = error as? ErrnoException ?: error.cause?.let { cause ->
            var current: Throwable? = cause
            while (current != null) {
                if (current is ErrnoException) return current.errno == OsConstants.ENOSPC
                current = current.cause
            }
            null
        }
        return ex?.errno == OsConstants.ENOSPC
    }

    private suspend fun checkFreeSpace() {
        mutex.lock()
        try {
            try {
                if (lazyFile.value.exists()) {
                    lazyFile.value.delete()
                }

                val buffer = ByteArray(8192)
                lazyFile.value.sink().buffer().use { out ->
                    val fullChunks = PROBE_SIZE / buffer.size
                    repeat(fullChunks.toInt()) { out.write(buffer) }
                    val remainder = PROBE_SIZE % buffer.size
                    if (remainder != 0L) out.write(buffer, 0, remainder.toInt())
                }

                setStatusSuspend(StorageStatus.AVAILABLE)
            } catch (error: Throwable) {
                // Errors other than "no space left" are ignored
                if (isNoSpaceError(error)) {
                    setStatusSuspend(StorageStatus.UNAVAILABLE)
                }
            } finally {
                // Deleting in finally removes the probe after success or failure, so the check
                // does not hold on to the space it measured.
                runCatching { lazyFile.value.delete() }
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Only UNAVAILABLE is replayed on subscription; a subscriber receives AVAILABLE only if it is
     * emitted after the subscriber joins.
     */
    override fun getContext(): SharedFlow<StorageStatus> =
        stateFlow.onSubscription {
            val current = status
            if (current == StorageStatus.UNAVAILABLE) {
                emit(current)
            }
        }

    override fun onError(cause: Throwable) {
        val dispatcher = settings.computeDispatcher
        scope.launch(dispatcher) {
            if (isNoSpaceError(cause)) {
                setStatusSuspend(StorageStatus.UNAVAILABLE)
            }
        }
    }
}
