package app.pinnedmessage

import kotlin.coroutines.Continuation

internal class PinnedMessageRemovePerformContinuation(
    private val useCase: PairFlowSecond,
    private val chatId: Long,
    private val messageId: Long,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: PairFlowSecond,
        chatId: Long,
        messageId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, chatId, messageId)

    override suspend fun invoke() = perform()

    suspend fun perform() {
        // getOrThrow turns a failed removal into a thrown exception for the caller.
        useCase.repository.removePinnedMessage(chatId, messageId).getOrThrow()
    }
}
