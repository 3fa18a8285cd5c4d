/*
 * Deletes the messages picked by a filter by converting their ids into remove user requests.
 * process forwards to makeWrite, which loads the ids through loadIds, chooses a dispatch policy
 * from sendAsync, then returns no request, one merged request, or a lazy batch of 50,000-id
 * requests, along with the id count as the result value.
 */
package app.attachment.sync

import account.lookup.fetchSearchItems
import app.async.Clock.nowSeconds
import kotlinx.coroutines.Job
import app.core.util.perform
import app.data.revision.UserRequests
import app.data.revision.archiveMoveIds
import app.data.revision.computeBatchTimeout
import app.database.MessageExistsQuery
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
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest

class MailWriteMessagesRemove(
    private val repository: ItemFilter,
    private val mailbox: MessageFilterOption,
    private val sendAsync: Boolean,
    private val scope: Job,
) : MailWriteVoidStep<Int>(scope) {

    override fun isEnabled() = true

    override suspend fun process(
        token: Unit,
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        return makeWrite(client, reader, executor)
    }

    /**
     * Runs the filtered search while excluding archiveMoveIds, then narrows the hits through
     * MessageExistsQuery, whose list is returned as is; a failed query throws through getOrThrow.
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
            excludeIds = archiveMoveIds,
            context = scope,
        )
        return MessageExistsQuery(
            files,
            scope,
        ).perform(reader).getOrThrow()
    }

    suspend fun makeWrite(
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        val ids = loadIds(reader = reader, executor = executor)
        // With sendAsync the requests are postponed by a timeout computed from the id count;
        // otherwise they go out at once. The policy is computed even when ids is empty, though
        // that case never uses it.
        val policy = if (sendAsync) {
            DispatchPolicy.Postponed(computeBatchTimeout(ids.size))
        } else {
            DispatchPolicy.Immediate.INSTANCE
        }
        val demand = if (ids.isEmpty()) {

            UserRequests.DEFAULT

        } else if (ids.size > 50_000) {

            val size = ids.size
            val value = 50_000
            // Last chunk index: 50,001 ids give 50,000 / 50,000 = 1, so two chunks of 50,000 and
            // 1; exactly 100,000 ids give 99,999 / 50,000 = 1, two full chunks with no empty tail.
            val blocks = (size - 1) / value
            UserRequests.batch(
                policy,
                ResolveKind.MERGE,
                sequence {
                    // The range is inclusive, so the last chunk takes the remainder.
                    for (block in 0..blocks) {
                        val start = block * 50_000
                        val end = minOf(start + 50_000, ids.size)
                        val subset = ids.subList(start, end)
                        val arguments = MessageRemoveUserRequest.Arguments(subset)
                        // Requests are built lazily as the batch consumes the sequence, so each
                        // one encodes and stamps nowSeconds at that moment.
                        yield(
                            MessageRemoveUserRequest(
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

            val arguments = MessageRemoveUserRequest.Arguments(ids)

            // Unlike the make-seen step, the single-request path also carries the chosen policy,
            // so sendAsync postpones small deletes too.
            UserRequests.ofArray(
                policy,
                ResolveKind.MERGE,
                MessageRemoveUserRequest(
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
