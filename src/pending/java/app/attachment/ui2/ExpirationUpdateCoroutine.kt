package app.attachment.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.time.Duration.Companion.seconds

class ExpirationUpdateCoroutine(
    private val delaySeconds: Long,
    private val viewHolder: AttachmentPresenter
) {
    suspend fun run(scope: CoroutineScope) {
        delay(delaySeconds.seconds)
        // Checks the passed scope after the wait, so a cancelled scope skips the preview reload.
        scope.ensureActive()
        viewHolder.loadPreview()
    }
}
