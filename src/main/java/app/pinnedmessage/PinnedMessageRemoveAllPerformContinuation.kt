package app.pinnedmessage

import kotlin.coroutines.Continuation

internal class PinnedMessageRemoveAllPerformContinuation(
    private val useCase: LongLookup,
    private val chatId: Long,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LongLookup,
        chatId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, chatId)

    override suspend fun invoke() = perform()

    suspend fun perform() {
        // A failed removal is rethrown here instead of being silently ignored.
        useCase.repository.removeAllPinnedMessages(chatId).getOrThrow()
    }
}
