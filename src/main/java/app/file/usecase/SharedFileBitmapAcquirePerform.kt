package app.file.usecase

import kotlin.coroutines.Continuation
import media.classify.PreviewSource
import android.util.Size

internal class SharedFileBitmapAcquirePerform(
    private val useCase: SharedFileBitmapAcquireUseCase,
    private val fileId: Long,
    private val size: Size
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(useCase: SharedFileBitmapAcquireUseCase, fileId: Long, size: Size, completion: Continuation<*>?) : this(useCase, fileId, size)

    // perform as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

    /**
     * A null result is passed to the caller unchanged.
     */
    suspend fun perform(): PreviewSource? {
        return useCase.acquirer.acquire(fileId, size) as PreviewSource?
    }
}
