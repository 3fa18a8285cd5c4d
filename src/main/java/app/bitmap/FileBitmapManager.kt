/*
 * Decodes a stored file's image into a bitmap from a shared pool and hands it out wrapped with a
 * release callback. Each acquire makes up to three decoding passes over fresh upload streams: one
 * picks a power-of-two sample size, one reads the sampled bounds, and one decodes the pixels into
 * the pooled bitmap. The image's orientation matrix is then applied when one exists. A
 * mutex-guarded pool and a mutex-guarded set of file ids are shared with a subscription that drops
 * both entries when the registry reports a file as removed.
 */
package app.bitmap

import app.coroutine.StreamUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import app.async.MutexedInstance
import app.bitmappool.BitmapPool
import app.concurrent.DispatcherSet
import app.mail.data.FileChangeEvent
import app.attachment.counter.FileRegistry
import app.image2.OrientationReader
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.lookup.toSourceWrapper

class FileBitmapManager(
    @JvmField internal val scope: CoroutineScope,
    @JvmField internal val dispatchers: DispatcherSet,
    pool: BitmapPool,
    decoder: OrientationReader,
    store: FileRegistry
) :
    SharedBitmapManager {
    /**
     * Pool of reusable bitmaps keyed by file id; every access goes through the mutex.
     */
    internal val entries: MutexedInstance<BitmapPool>
    /**
     * Holds the ids of files that have a bitmap handed out, despite the field's name.
     */
    internal val timestamps: MutexedInstance<MutableSet<Long>>
    private val decoder: OrientationReader
    private val store: FileRegistry

    init {
        entries = MutexedInstance(pool)
        timestamps = MutexedInstance(HashSet())
        this.decoder = decoder
        this.store = store
        // Forget everything cached for a file once it is removed.
        store.getScope().filterIsInstance<FileChangeEvent.Removed>().onEach { fileRegistryNotifyParam ->
            timestamps.withInstance { it.remove(fileRegistryNotifyParam.fileId) }
            entries.withInstance { it.removeAllWithKey(fileRegistryNotifyParam.fileId) }
        }.launchIn(scope)
    }

    /**
     * Pool lookup key: the sampled dimensions plus the sample size that produced them.
     */
    data class BitmapSize(val width: Int, val height: Int, val sampleSize: Int) {
        override fun toString(): String = "Size(width=$width, height=$height, sampleSize=$sampleSize)"
    }

    public override suspend fun acquire(fileId: Long, size: Size?): ReleasableBitmap {
        val width = size?.width
        val height = size?.height
        val alreadyReleased = AtomicBoolean(false)

        // Each pass opens its own stream because a decode consumes the stream it reads.
        val sampleStream = store.yieldUpload(fileId).toSourceWrapper()
        val sampleSize: Int = try {
            withContext(dispatchers.ioDispatcher) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(sampleStream, null, options)
                // Doubles the sample while the halved image still covers the request; for a
                // 4000x3000 image and a 1000x700 request, sample goes 1, 2, 4 and stops at 4
                // because 4000/8 is less than 1000.
                var sample = 1
                if (size != null && size.width > 0 && size.height > 0) {
                    while (options.outWidth / (sample * 2) >= size.width &&
                        options.outHeight / (sample * 2) >= size.height
                    ) {
                        sample *= 2
                    }
                }
                sample
            }
        } finally {
            // Closes the stream while suppressing an AEADBadTagException raised on close.
            StreamUtils.closeQuietly(sampleStream, AEADBadTagException::class)
        }
        val sizeStream = store.yieldUpload(fileId).toSourceWrapper()
        val bitmapSize: BitmapSize = try {
            withContext(dispatchers.ioDispatcher) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                options.inSampleSize = sampleSize
                BitmapFactory.decodeStream(sizeStream, null, options)
                BitmapSize(options.outWidth, options.outHeight, sampleSize)
            }
        } finally {
            StreamUtils.closeQuietly(sizeStream, AEADBadTagException::class)
        }
        // A bounds pass that could not read the image leaves the width or height at zero or below,
        // so the method fails here before touching the pool.
        if (bitmapSize.width <= 0 || bitmapSize.height <= 0) throw IllegalArgumentException("Bitmap width and height must be greater than 0")

        val orientation = decoder.info(store.yieldUpload(fileId).stream, AEADBadTagException::class)
        var primaryPass = orientation.toMatrix()

        val result = entries.withInstance { it.obtain(bitmapSize, fileId) }

        var bitmap = result.first
        // Recorded before the early return, so both the cached path and the decoding path mark the
        // file as in use.
        timestamps.withInstance { it.add(fileId) }
        // The pooled bitmap already holds this file's pixels.
        if (result.second == fileId) return ReleasableBitmap(
            bitmap,
            BitmapRecycleCallback(this, fileId, alreadyReleased)
        )
        val bitmapStream = store.yieldUpload(fileId).toSourceWrapper()
        bitmap = try {
            withContext(
                dispatchers.ioDispatcher
            ) {
                val options = BitmapFactory.Options()
                options.inSampleSize = sampleSize
                options.inMutable = true
                // Decodes straight into the pooled bitmap's memory; inMutable is needed for that
                // reuse.
                options.inBitmap = bitmap
                BitmapFactory.decodeStream(bitmapStream, null, options)!!
            }
        } finally {
            StreamUtils.closeQuietly(bitmapStream, AEADBadTagException::class)
        }
        // A null matrix means no orientation change is needed, so the decoded bitmap is returned
        // as it is.
        if (primaryPass == null) return ReleasableBitmap(
            bitmap,
            BitmapRecycleCallback(this, fileId, alreadyReleased)
        )
        var processed: Bitmap
        processed = try {
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                primaryPass,
                true
            )
        } catch (t: Throwable) {
            // If the transformed copy cannot be created, the unrotated bitmap is returned, and the
            // check below then leaves the pool untouched.
            bitmap
        }
        // The transformed copy replaces the decoded bitmap, so the latter goes back to the pool.
        if (processed != bitmap) entries.withInstance { it.put(bitmap, null) }
        return ReleasableBitmap(
            processed,
            BitmapRecycleCallback(this, fileId, alreadyReleased)
        )
    }

    /**
     * Drops every pooled bitmap.
     */
    public override suspend fun onFailure() {
        entries.withInstance { it.clear() }
    }

    private fun releaser(fileId: Long, alreadyReleased: AtomicBoolean): () -> Unit = {
        if (alreadyReleased.compareAndSet(false, true)) {
            scope.launch { timestamps.withInstance { it.remove(fileId) } }
        }
    }
}
