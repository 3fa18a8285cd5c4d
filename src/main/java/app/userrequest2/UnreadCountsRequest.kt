package app.userrequest2

import app.core.util.performQuery
import core.database.DatabaseReader
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import net.calrarex.mail.data.mail.userrequest.Effect

/**
 * Reads how many messages each thread holds and hands the map of thread id to count to
 * entryMapper, which builds the modifies. A thread id may repeat in threadIdList; it is read once.
 */
class UnreadCountsRequest(
    private val threadIdList: List<Long>,
    private val entryMapper: (Map<Long, Long>) -> Any?
) : Effect {

    override suspend fun apply(transaction: TransactionOperations<*, *>): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val receiver = transaction as QueryReceiver<ReadQuery<*>>
        val counts = performQuery(ThreadMessageCountQuery(threadIdList.distinct()), receiver).getOrThrow()
        @Suppress("UNCHECKED_CAST")
        return entryMapper(counts) as List<Any?>
    }

    override fun isEmpty(): Boolean = false

    class ThreadMessageCountQuery(
        private val threadIds: List<Long>
    ) : ReadQuery<Map<Long, Long>>(null) {

        override fun read(reader: DatabaseReader): Map<Long, Long> =
            threadIds.associateWith { threadId ->
                reader.executeForResult(SQL_THREAD_MESSAGE_COUNT) { statement ->
                    statement.bindLong(1, threadId)
                    statement.simpleQueryForLong()
                }
            }
    }

    private companion object {
        const val SQL_THREAD_MESSAGE_COUNT = "\n        SELECT COUNT(*) FROM message WHERE thread = ?;\n    "
    }
}
