package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

class AcquireBitmapLambda(
    private val key: Long,
    private val bitmap: Bitmap,
    private val acquired: AtomicBoolean,
    private val manager: FileBitmapManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        key: Long,
        bitmap: Bitmap,
        acquired: AtomicBoolean,
        manager: FileBitmapManager,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(key, bitmap, acquired, manager)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
