package app.attachment.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class ExpirationUpdateCoroutine(
    private val delayMillis: Long,
    private val viewHolder: AttachmentPresenter
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java bind action launches: the completion slot of the compiled lambda is unused. */
    constructor(delayMillis: Long, viewHolder: AttachmentPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(delayMillis, viewHolder)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // The bind action passes the time left until expiration in milliseconds.
        delay(delayMillis)
        // Checks the passed scope after the wait, so a cancelled scope skips the preview reload.
        scope.ensureActive()
        viewHolder.loadPreview()
    }
}
