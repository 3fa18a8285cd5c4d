package app.presentation.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PhotoViewTimeout(
    private val view: FileBitmapView,
    private val callback: FolderSyncMapper,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        view: FileBitmapView,
        callback: FolderSyncMapper,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(view, callback)

    override
    suspend operator fun invoke(scope: CoroutineScope) {
        // After the default timeout, the pending load is cancelled and the callback receives null.
        delay(TimeoutDefaults.defaultTimeout)
        view.loadJob?.cancel()
        callback.invoke(null)
    }
}
