package app.file.usecase

import kotlin.coroutines.Continuation
import media.classify.PreviewSource
import android.util.Size

internal class SharedFileBitmapAcquirePerform(
    private val useCase: SharedFileBitmapAcquireUseCase,
    private val fileId: Long,
    private val size: Size
) : suspend () -> PreviewSource? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: SharedFileBitmapAcquireUseCase,
        fileId: Long,
        size: Size,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, fileId, size)

    override suspend fun invoke() = perform()


    /**
     * A null result is passed to the caller unchanged.
     */
    suspend fun perform(): PreviewSource? {
        return useCase.acquirer.acquire(fileId, size) as PreviewSource?
    }
}
