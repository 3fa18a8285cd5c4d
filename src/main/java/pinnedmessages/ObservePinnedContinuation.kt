package pinnedmessages

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class ObservePinnedContinuation(
    private val viewModel: PinnedMessagesViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: PinnedMessagesViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Suspends while the flow stays active; each emission rebuilds the whole list.
        viewModel.messageSource.pinnedMessages(viewModel.accountId)
            .collect(PinnedMessagesCollector(viewModel))
    }
}
