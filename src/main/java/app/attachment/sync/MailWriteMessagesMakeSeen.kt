/*
 * Marks the messages picked by a filter as seen by turning their ids into queued make-seen user
 * requests. process delegates to makeWrite, which first gathers ids through loadIds and then
 * packages them as nothing, one merged request, or a lazy batch of 50,000-id requests sent
 * immediately. The result pairs that demand with the number of ids found.
 */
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
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest

internal class MailWriteMessagesMakeSeen(
    private val repository: ItemFilter,
    private val mailbox: MessageFilterOption,
    private val scope: Job,
) : MailWriteVoidStep<Int>(scope) {

    override suspend fun process(
        token: Unit,
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        return makeWrite(client, reader, executor)
    }

    /**
     * Runs the filtered search, leaving out retryMoveIds, then keeps the ids that are the keys of
     * the MessageFlagsQuery result; a failed query throws through getOrThrow.
     */
    private suspend fun loadIds(
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): List<Long> {
        val files = fetchSearchItems(
            filter = repository,
            accountReceiver = reader,
            ftsReceiver = executor,
            option = mailbox,
            excludeIds = retryMoveIds,
            context = scope,
        )
        return MessageFlagsQuery(
            files,
            262144,
            true,
            scope,
        ).perform(reader).getOrThrow().keys.toList()
    }

    suspend fun makeWrite(
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        val ids = loadIds(reader = reader, executor = executor)
        // An empty selection yields the default demand, so no request is queued and the value is
        // 0.
        val demand = if (ids.isEmpty()) {

            UserRequests.DEFAULT

        } else if (ids.size > 50_000) {

            // Index of the last chunk: 120,000 ids give 119,999 / 50,000 = 2, so chunks 0..2 cover
            // 0-50,000, 50,000-100,000 and 100,000-120,000; subtracting 1 keeps exactly 100,000
            // ids at two chunks instead of adding an empty third.
            val blocks = (ids.size - 1) / 50_000
            UserRequests.batch(
                DispatchPolicy.Immediate.INSTANCE,
                ResolveKind.MERGE,
                sequence {
                    // The range is inclusive, so the last chunk takes the remainder.
                    for (block in 0..blocks) {
                        val start = block * 50_000
                        val end = minOf(start + 50_000, ids.size)
                        val subset = ids.subList(start, end)
                        val arguments = MessageMakeSeenUserRequest.Arguments(subset)
                        // The sequence is lazy, so encoding and the nowSeconds stamp happen only
                        // as the batch consumer iterates, one request per chunk.
                        yield(
                            MessageMakeSeenUserRequest(
                                marker = client.encode(arguments),
                                time = nowSeconds(),
                                wasApplied = false,
                                arguments = arguments,
                            )
                        )
                    }
                },
            )

        } else {

            // Up to 50,000 ids go out as a single merged request with no explicit dispatch policy.
            val arguments = MessageMakeSeenUserRequest.Arguments(ids)

            UserRequests.of(
                ResolveKind.MERGE,
                MessageMakeSeenUserRequest(
                    marker = client.encode(arguments),
                    time = nowSeconds(),
                    wasApplied = false,
                    arguments = arguments,
                ),
            )
        }
        return MailWrite.Result(
            userRequestsDemand = demand,
            value = ids.size,
        )
    }
}
