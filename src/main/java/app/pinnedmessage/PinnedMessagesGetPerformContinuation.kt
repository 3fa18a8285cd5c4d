package app.pinnedmessage

import kotlin.coroutines.Continuation

internal class PinnedMessagesGetPerformContinuation(
    private val useCase: ListLookup,
    private val chatId: Long,
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: ListLookup,
        chatId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, chatId)

    override suspend fun invoke() = perform()

    /**
     * Unlike the other pinned-message continuations, the result is returned without getOrThrow.
     */
    suspend fun perform() =
        useCase.repository.getPinnedMessages(chatId)
}
