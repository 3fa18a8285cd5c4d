package app.file.usecase

import media.classify.PreviewSource
import android.util.Size

internal class SharedFileBitmapAcquirePerform(
    private val useCase: SharedFileBitmapAcquireUseCase,
    private val fileId: Long,
    private val size: Size
) {

    /**
     * A null result is passed to the caller unchanged.
     */
    suspend fun perform(): PreviewSource? {
        return useCase.acquirer.acquire(fileId, size) as PreviewSource?
    }
}
