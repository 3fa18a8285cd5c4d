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
) : suspend () -> ReleasableBitmap? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: ThumbnailSizeLoader,
        fileId: Long,
        size: Size,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, fileId, size)

    override suspend fun invoke() = perform()


    /**
     * Read from useCase on every access; this object keeps no copy of its own.
     */
    private val cacheConfig: SharedBitmapManager
        get() = useCase.cacheConfig

    suspend fun perform(): ReleasableBitmap? {
        return cacheConfig.acquire(fileId, size)
    }
}
