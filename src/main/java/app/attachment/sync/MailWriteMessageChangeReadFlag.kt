package app.attachment.sync

import account.lookup.fetchSearchItems
import app.async.Clock.nowSeconds
import kotlinx.coroutines.Job
import app.core.util.perform
import app.data.revision.UserRequests
import app.data.revision.retryMoveIds
import app.database.MessageFlagsQuery
import app.ids.TokenCodec
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.usecase.MailWriteVoidStep
import app.mail.usecase.MailWrite
import app.request.model.DispatchPolicy
import app.request.model.ResolveKind
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest

/**
 * Marks the messages matched by filter as read (the read bit set) or unread (the bit cleared),
 * and reports how many messages change.
 */
internal class MailWriteMessageChangeReadFlag(
    private val filter: ItemFilter,
    private val option: MessageFilterOption,
    val markAsRead: Boolean,
    private val scope: Job,
) : MailWriteVoidStep<Int>(scope) {

    override suspend fun process(
        token: Unit,
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> = makeWrite(client, reader, executor)

    // The matched messages whose read bit is still to change: clear when marking read, set when
    // marking unread.
    suspend fun getValidMessageIdList(
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): List<Long> {
        val ids = fetchSearchItems(filter, reader, executor, option, retryMoveIds, scope)
        return MessageFlagsQuery(ids, READ, !markAsRead, scope).perform(reader).getOrThrow().keys.toList()
    }

    suspend fun makeWrite(
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        val ids = getValidMessageIdList(reader, executor)
        // Up to 50,000 ids go in one request; more are split into 50,000-id chunks, the last one
        // taking the remainder.
        val demand = when {
            ids.isEmpty() -> UserRequests.DEFAULT
            ids.size <= 50_000 -> UserRequests.of(ResolveKind.MERGE, request(client, ids))
            else -> UserRequests.batch(
                DispatchPolicy.Immediate.INSTANCE,
                ResolveKind.MERGE,
                sequence {
                    for (block in 0..(ids.size - 1) / 50_000) {
                        val start = block * 50_000
                        yield(request(client, ids.subList(start, minOf(start + 50_000, ids.size))))
                    }
                },
            )
        }
        return MailWrite.Result(userRequestsDemand = demand, value = ids.size)
    }

    private fun request(client: TokenCodec, ids: List<Long>): MessageChangeFlagsUserRequest {
        val arguments = MessageChangeFlagsUserRequest.Arguments(if (markAsRead) READ else 0, READ, ids)
        return MessageChangeFlagsUserRequest(client.encode(arguments), nowSeconds(), false, arguments)
    }

    private companion object {
        // The flag bit of a read message, as the single-message read request (ChangeFlagsRequestFactory) sets it.
        const val READ = 4
    }
}
