package pinnedmessages

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

/**
 * Suspends until the load finishes, so it must run inside a coroutine.
 */
class UnpinAllContinuation(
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
        viewModel.sortOrder.loadMessage(viewModel.accountId)
    }
}
