package pinnedmessages

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

/**
 * Suspends until the refresh finishes, so it must run inside a coroutine.
 */
class CloseItemContinuation(
    private val viewModel: PinnedMessagesViewModel,
    private val messageId: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: PinnedMessagesViewModel,
        messageId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, messageId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.filterOption.refresh(viewModel.accountId, messageId)
    }
}
