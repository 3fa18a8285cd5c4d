package app.attachments3

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class MessageAttachmentsExitContinuation(
    private val viewModel: AttachmentListViewModel,
    private val isClosing: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: AttachmentListViewModel,
        isClosing: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, isClosing)

    override suspend fun invoke(scope: CoroutineScope) = perform()

    suspend fun perform() {
        // Waits for any running refresh job before exiting; a null job means none.
        viewModel.refreshJob?.join()

        val navigator = if (isClosing) viewModel.fileStorage else viewModel.navigator

        navigator.goBack()
    }
}
