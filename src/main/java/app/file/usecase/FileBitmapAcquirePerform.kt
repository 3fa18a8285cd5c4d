package app.file.usecase

import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.util.Size
import app.bitmap.ReleasableBitmap
import app.bitmap.SharedBitmapManager

internal class FileBitmapAcquirePerform(
    private val useCase: ThumbnailSizeLoader,
    private val fileId: Long,
    private val size: Size
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(useCase: ThumbnailSizeLoader, fileId: Long, size: Size, completion: Continuation<*>?) : this(useCase, fileId, size)

    // perform as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

    /**
     * Read from useCase on every access; this object keeps no copy of its own.
     */
    private val cacheConfig: SharedBitmapManager
        get() = useCase.cacheConfig

    suspend fun perform(): ReleasableBitmap? {
        return cacheConfig.acquire(fileId, size)
    }
}
