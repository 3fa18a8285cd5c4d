/*
 * Keeps a live message total for a thread. The starting value comes from one query, and later
 * events are folded into it instead of querying again. The updatable and the data source are the
 * same retriever, so a reload runs that same query.
 */
package app.counter

import app.core.util.perform
import app.database.ThreadMessagesQuery
import app.flow.cache.ValueRetriever
import app.updatable.Condition
import chunk.ChatEvent
import chunk.ChatEvent.ChatEventType
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job
import mail.read.MailReadUpdatableSingle

/**
 * The number of messages in thread [threadId], kept current while [condition] holds: each added,
 * removed or moved message of the thread carries the thread's new total. A thread without a row
 * counts 0.
 */
class UnreadCounter(
    private val threadId: Long,
    condition: Condition,
    requestContext: Job,
) : MailReadUpdatableSingle<Long>(condition, requestContext) {

    private val count = object : ValueRetriever<Long> {
        // getOrThrow turns a failed query into an exception out of fetch; only a successful null
        // result becomes 0.
        override suspend fun fetch(transaction: TransactionOperations<*, *>, receiver: QueryReceiver<*>, logoutContext: Job): Long =
            transaction.perform(ThreadMessagesQuery(threadId, null)).getOrThrow() ?: 0L
    }

    override fun createUpdatable(): ValueRetriever<Long> = count

    /**
     * The previous value r is ignored, so a new source always reads the count afresh.
     */
    override fun createDataSource(r: Long): ValueRetriever<Long> = count

    override fun getSupportedModes(): Set<ChatEventType> =
        setOf(ChatEventType.MESSAGE_ADDED, ChatEventType.MESSAGE_REMOVED, ChatEventType.MESSAGE_MOVED)

    /**
     * The fold starts from the current total. Each matching event replaces the total with its
     * threadTotalCount rather than adding to it, so the last matching event wins. For example,
     * with threadId 7, r=5 and events [thread 7 total 6, thread 9 total 2, thread 7 total 4], the
     * result is 4.
     */
    override fun applyModifyList(r: Long, list: List<ChatEvent>): Long = list.fold(r) { total, event ->
        when (event) {
            is ChatEvent.EnvelopeView -> if (event.threadId == threadId) event.threadTotalCount else total
            is ChatEvent.ChatClearedEvent -> if (event.threadId == threadId) event.threadTotalCount else total
            is ChatEvent.MessageRemovedEvent -> if (event.threadId == threadId) event.threadTotalCount else total
            else -> total
        }
    }
}
