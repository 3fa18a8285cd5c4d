package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation

class MessagesChangeReadJob(
    private val useCase: BooleanEntityJob,
    private val filter: ItemFilter,
    private val option: MessageFilterOption,
    private val read: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Int {
    /**
     * Sets or clears the read flag of the matched messages; the result is their count.
     */
    override suspend fun invoke(): Int = useCase.context.setSeen(filter, option, read)
}
