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
     * Counts the messages that the filter and option match.
     */
    override suspend fun invoke(): Long = useCase.context.countMessages(filter, option)
}
