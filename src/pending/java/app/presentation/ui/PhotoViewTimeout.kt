package app.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PhotoViewTimeout(
    private val view: FileBitmapView,
    private val callback: FolderSyncMapper,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // After the default timeout, the pending load is cancelled and the callback receives null.
        delay(TimeoutDefaults.defaultTimeout)
        view.loadJob?.cancel()
        callback.invoke(null)
    }
}
