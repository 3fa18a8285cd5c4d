package app.attachments5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the picker once its result is set: waits until the screen is resumed again (the job
 * onPaused opens and onResumed completes; null when not paused), then navigates back.
 */
class DraftInfo(
    private val presenter: FilePickerPresenter,
) : suspend (CoroutineScope) -> Unit {
    suspend fun perform() {
        presenter.job?.join()
        presenter.router.goBack()
    }

    override suspend fun invoke(launchScope: CoroutineScope) = perform()

    /** The form the Java callers build: the presenter and the caller's continuation, which is unused. */
    constructor(presenter: FilePickerPresenter, continuation: Continuation<*>?) : this(presenter)
}
