package pinnedmessages

class ObservePinnedContinuation(
    private val viewModel: PinnedMessagesViewModel
) {
    suspend fun invoke() {
        // Suspends while the flow stays active; each emission rebuilds the whole list.
        viewModel.messageSource.pinnedMessages(viewModel.accountId)
            .collect(PinnedMessagesCollector(viewModel))
    }
}
