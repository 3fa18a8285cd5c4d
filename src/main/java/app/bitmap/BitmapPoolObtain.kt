package app.bitmap

import android.graphics.Bitmap
import android.graphics.Matrix
import app.bitmappool.BitmapPool
import app.image2.ExifRotation
import app.image2.OrientationReader
import kotlin.reflect.KClass
import okio.ForwardingSource
import okio.Source

/**
 * A bitmap of the size asked for, with the file id whose pixels it still holds: the pool's bitmap
 * kept for [fileId] when there is one, else any bitmap of that size (or a new one) and null.
 */
internal fun BitmapPool.obtain(size: FileBitmapManager.BitmapSize, fileId: Long): Pair<Bitmap, Long?> {
    val kept = getWithKey(size.width, size.height, fileId)
    if (kept != null) return Pair(kept, fileId)
    return Pair(get(size.width, size.height), null)
}

/**
 * Reads the EXIF orientation of [input], which is closed afterwards; a failure on closing whose
 * class, or a cause's class, is one of [ignored] is swallowed.
 */
internal fun OrientationReader.info(input: Source, vararg ignored: KClass<out Throwable>): ExifRotation =
    readOrientation(object : ForwardingSource(input) {
        override fun close() {
            try {
                super.close()
            } catch (e: Throwable) {
                var cause: Throwable? = e
                while (cause != null && cause::class !in ignored) {
                    cause = cause.cause?.takeIf { it !== cause }
                }
                if (cause == null) throw e
            }
        }
    }, null)

/** The transform that shows the stored pixels upright, or null when none is needed. */
internal fun ExifRotation.toMatrix(): Matrix? = createMatrix()
