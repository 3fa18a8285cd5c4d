package app.pinnedmessage

import kotlin.coroutines.Continuation

internal class PinnedMessageAddPerformContinuation(
    private val useCase: PairFlowMapper,
    private val chatId: Long,
    private val messageId: Long,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: PairFlowMapper,
        chatId: Long,
        messageId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, chatId, messageId)

    override suspend fun invoke() = perform()

    suspend fun perform() {
        // getOrThrow rethrows a failed repository result as an exception to the caller.
        useCase.repository.addPinnedMessage(chatId, messageId).getOrThrow()
    }
}
