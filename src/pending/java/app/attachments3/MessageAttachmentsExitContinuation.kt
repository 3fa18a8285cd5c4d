package app.attachments3

class MessageAttachmentsExitContinuation(
    private val viewModel: AttachmentListViewModel,
    private val isClosing: Boolean,
) {
    suspend fun perform() {
        // Waits for any running refresh job before exiting; a null job means none.
        viewModel.refreshJob?.join()

        val navigator = if (isClosing) viewModel.fileStorage else viewModel.navigator

        navigator.goBack()
    }
}
