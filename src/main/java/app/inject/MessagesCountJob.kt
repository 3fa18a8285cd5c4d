package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation

class MessagesCountJob(
    private val useCase: EntityPairJob,
    private val filter: ItemFilter,
    private val option: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Long {
    /**
     * Cancels the waiting sends of the messages that the filter and option match; how many.
     */
    override suspend fun invoke(): Long = useCase.context.countMessages(filter, option)
}
