package app.file.usecase

import android.graphics.Bitmap
import android.util.Size
import app.bitmap.ReleasableBitmap
import app.bitmap.SharedBitmapManager

internal class FileBitmapAcquirePerform(
    private val useCase: ThumbnailSizeLoader,
    private val fileId: Long,
    private val size: Size
) {

    /**
     * Read from useCase on every access; this object keeps no copy of its own.
     */
    private val cacheConfig: SharedBitmapManager
        get() = useCase.cacheConfig

    suspend fun perform(): ReleasableBitmap? {
        return cacheConfig.acquire(fileId, size)
    }
}
