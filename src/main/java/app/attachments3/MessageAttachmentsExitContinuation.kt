package app.attachments3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MessageAttachmentsExitContinuation(
    private val viewModel: AttachmentListViewModel,
    private val isClosing: Boolean,
) : suspend (CoroutineScope) -> Unit {
    suspend fun perform() {
        // Waits for any running refresh job before exiting; a null job means none.
        viewModel.refreshJob?.join()

        val navigator = if (isClosing) viewModel.fileStorage else viewModel.navigator

        navigator.goBack()
    }

    override suspend fun invoke(launchScope: CoroutineScope) = perform()

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(viewModel: AttachmentListViewModel, isClosing: Boolean, continuation: Continuation<*>?) : this(viewModel, isClosing)
}
