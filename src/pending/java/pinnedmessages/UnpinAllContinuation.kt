package pinnedmessages

/**
 * Suspends until the load finishes, so it must run inside a coroutine.
 */
class UnpinAllContinuation(
    private val viewModel: PinnedMessagesViewModel
) {
    suspend fun invoke() {
        viewModel.sortOrder.loadMessage(viewModel.accountId)
    }
}
