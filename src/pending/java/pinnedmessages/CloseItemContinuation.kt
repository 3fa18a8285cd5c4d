package pinnedmessages

/**
 * Suspends until the refresh finishes, so it must run inside a coroutine.
 */
class CloseItemContinuation(
    private val viewModel: PinnedMessagesViewModel,
    private val messageId: Long
) {
    suspend fun invoke() {
        viewModel.filterOption.refresh(viewModel.accountId, messageId)
    }
}
