package message.flags

import app.fetch2.DefaultLongFetcher
import app.flow.cache.ValueRetriever
import chunk.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mail.get.StateFlowBase

/**
 * Keeps the number of unseen messages current: the count loaded by [DefaultLongFetcher] changes
 * with each message that is added, removed, moved or whose flags change. Like the count's query,
 * it leaves out folder 10004 and the folders from 20001 on.
 */
class MessageFlagCounter(
    scope: CoroutineScope,
    requestContext: Job,
) : StateFlowBase<Long>(scope, requestContext) {

    @Suppress("UNCHECKED_CAST")
    override fun createUpdatable(): ValueRetriever<Long> = DefaultLongFetcher() as ValueRetriever<Long>

    /**
     * Returns null for events that leave the count as it is.
     */
    override fun transform(value: Any, event: ChatEvent): Any? {
        val delta = when (event) {
            is ChatEvent.EnvelopeView -> unseenIn(event.folderId, event.flags)
            is ChatEvent.ChatClearedEvent -> -unseenIn(event.folderId, event.flags)
            is ChatEvent.MessageRemovedEvent ->
                unseenIn(event.folderId, event.flags) - unseenIn(event.sourceFolderId, event.flags)
            is ChatEvent.LabelEvent ->
                unseenIn(event.folderId, event.newFlags) - unseenIn(event.folderId, event.oldFlags)
            else -> 0L
        }
        return if (delta == 0L) null else (value as Long) + delta
    }

    private fun unseenIn(folderId: Long, flags: Int): Long =
        if (folderId != 10004L && folderId < 20001L && flags and UNSEEN_FLAG != 0) 1L else 0L

    private companion object {
        const val UNSEEN_FLAG = 262144
    }
}
