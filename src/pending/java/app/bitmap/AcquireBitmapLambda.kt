package app.bitmap

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

class AcquireBitmapLambda(
    private val key: Long,
    private val bitmap: Bitmap,
    private val acquired: AtomicBoolean,
    private val manager: FileBitmapManager
) {
    suspend operator fun invoke() {
        // Only the first caller hands the bitmap over
        if (!acquired.getAndSet(true)) {
            // The release key is kept only while the manager still holds a timestamp for this key;
            // otherwise null is stored.
            val releaseKey = if (manager.timestamps.withInstance { key in it }) key else null
            manager.entries.withInstance { it.put(bitmap, releaseKey) }
        }
    }
}
