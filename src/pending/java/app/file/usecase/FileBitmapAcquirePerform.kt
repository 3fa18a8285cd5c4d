package app.file.usecase

import android.graphics.Bitmap
import android.util.Size

internal class FileBitmapAcquirePerform(
    private val useCase: ThumbnailSizeLoader,
    private val fileId: Long,
    private val size: Size
) {

    /**
     * Read from useCase on every access; this object keeps no copy of its own.
     */
    private val cacheConfig: CacheConfig<Size, Bitmap>
        get() = useCase.cacheConfig

    suspend fun perform(): Bitmap? {
        return cacheConfig.acquire(fileId, size)
    }
}
