package app.attachment.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.time.Duration.Companion.seconds

class ExpirationUpdateCoroutine(
    private val delaySeconds: Long,
    private val viewHolder: AttachmentPresenter
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java bind action launches: the completion slot of the compiled lambda is unused. */
    constructor(delaySeconds: Long, viewHolder: AttachmentPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(delaySeconds, viewHolder)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        delay(delaySeconds.seconds)
        // Checks the passed scope after the wait, so a cancelled scope skips the preview reload.
        scope.ensureActive()
        viewHolder.loadPreview()
    }
}
