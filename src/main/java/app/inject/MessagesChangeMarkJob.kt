package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation

class MessagesChangeMarkJob(
    private val useCase: BooleanFlagJob,
    private val filter: ItemFilter,
    private val option: MessageFilterOption,
    private val mark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Int {
    /**
     * Sets or clears the mark of the matched messages; the result is their count.
     */
    override suspend fun invoke(): Int = useCase.context.setDeleted(filter, option, mark)
}
