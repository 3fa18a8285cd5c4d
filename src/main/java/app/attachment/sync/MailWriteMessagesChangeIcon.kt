/*
 * Builds the user request that sets or clears the icon flag on the messages a filter selects.
 * process hands off to makeWrite. makeWrite gets message ids from loadMessageIds, which runs a
 * search and then a MessageIconsQuery. It then picks one of three outputs: an empty default, a
 * single request, or a lazy batch of 50000-id chunks. The result carries that demand together with
 * the number of ids it covers.
 */
package app.attachment.sync

import account.lookup.fetchSearchItems
import app.async.Clock
import kotlinx.coroutines.Job
import app.core.util.perform
import app.data.revision.UserRequests
import app.data.revision.batchLimitCheck
import app.database.MessageIconsQuery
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
import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest

internal class MailWriteMessagesChangeIcon(
    private val markerGenerator: ItemFilter,
    private val folderSource: MessageFilterOption,
    val iconFlag: Boolean,
    private val ctx: Job,
) : MailWriteVoidStep<Int>(ctx) {

    override suspend fun process(
        input: Unit,
        serializer: TokenCodec,
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> = makeWrite(serializer, token, scope)

    private suspend fun loadMessageIds(
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): List<Long> {
        // The search is run under batchLimitCheck, and its items feed the icon query below; a
        // failed query throws instead of returning a partial list.
        val messages = fetchSearchItems(markerGenerator, token, scope, folderSource, batchLimitCheck, ctx)
        // The query gets the inverse of iconFlag; only the keys of its resulting map are kept as
        // the ids to update.
        val cmd = MessageIconsQuery(
            messages,
            !iconFlag,
            ctx,
        )
        val iconsMap = cmd.perform(token).getOrThrow()

        return iconsMap.keys.toList()
    }

    private suspend fun makeWrite(
        serializer: TokenCodec,
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        val ids = loadMessageIds(token, scope)

        val demand = when {
            ids.isEmpty() -> UserRequests.DEFAULT
            // The threshold is inclusive, so exactly 50000 ids still go out as one merged request.
            ids.size <= 50000 -> {
                val arguments = MessageChangeIconUserRequest.Arguments(
                    messageIdList = ids,
                    newIcon = (if (iconFlag) 1 else 0).toByte(),
                )
                UserRequests.of(
                    ResolveKind.MERGE,
                    MessageChangeIconUserRequest(serializer.encode(arguments), Clock.nowSeconds(), false, arguments),
                )
            }
            else -> {
                // Here there are more than 50000 ids, and the batch lambda loops 0..chunkCount
                // inclusive. With 120000 ids, 119999 / 50000 = 2, giving three chunks of 50000,
                // 50000 and 20000. With 100000 ids the result is 1, giving two full chunks;
                // subtracting one prevents a trailing empty subList.
                val chunkCount = (ids.size - 1) / 50000
                val lambda = ChangeIconBatchLambda(
                    chunkCount = chunkCount,
                    ids = ids,
                    owner = this,
                    serializer = serializer,
                )
                // The sequence is lazy, so each chunk is only encoded when the batch is iterated.
                UserRequests.batch(
                    DispatchPolicy.Immediate.INSTANCE,
                    ResolveKind.MERGE,
                    sequence { with(lambda) { invoke() } },
                )
            }
        }

        // The reported count is the total number of ids and is 0 when nothing matched.
        return MailWrite.Result(demand, ids.size)
    }
}
