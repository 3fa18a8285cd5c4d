/*
 * Prepares deletion of the messages a filter selects. It splits them by the folder each is in.
 * Messages in a spamMoveIds folder go to a remove list and all others to a move-to-trash list.
 * Each list becomes its own RequestsDemand through createUserRequests, and the two are then merged
 * into one demand with combined dispatch and resolve policies. The returned effect reports how
 * many messages landed in each list.
 */
package app.attachment.sync

import account.lookup.fetchSearchItems
import kotlinx.coroutines.Job
import app.core.util.perform
import app.data.revision.UserRequests
import app.data.revision.computeBatchTimeout
import app.database.MessageFolderByIdQuery
import app.mail.ItemFilter
import app.mail.MessageDeleteEffect
import app.mail.MessageFilterOption
import app.mail.usecase.MailWriteVoidStep
import app.mail.usecase.MailWrite
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.data.revision.spamMoveIds
import app.data.revision.trashMoveIds
import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.UserRequest
import java.util.LinkedList

internal class MailWriteMessagesDelete(
    private val markerGenerator: ItemFilter,
    private val folderSource: MessageFilterOption,
    private val ctx: Job,
) : MailWriteVoidStep<MessageDeleteEffect>(ctx) {

    override suspend fun process(
        input: Unit,
        serializer: TokenCodec,
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<MessageDeleteEffect> = prepareDelete(serializer, token, scope)

    suspend fun collectMessageIds(
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MessageIds {
        val messages = fetchSearchItems(markerGenerator, token, scope, folderSource, trashMoveIds, ctx)
        val cmd = MessageFolderByIdQuery(messages, ctx)
        // getOrThrow turns a failed folder lookup into an exception, so no partial split is
        // produced.
        val foldersMap = cmd.perform(token).getOrThrow()

        val toTrash = LinkedList<Long>()
        val toRemove = LinkedList<Long>()
        for (entry in foldersMap) {
            val messageId = entry.key
            val folderId = entry.value
            // The classification depends only on the folder id from the map; a message absent from
            // the map is neither trashed nor removed.
            if (spamMoveIds.contains(folderId)) {
                toRemove.add(messageId)
            } else {
                toTrash.add(messageId)
            }
        }

        return MessageIds(moveToTrashList = toTrash, removeList = toRemove)
    }

    suspend fun prepareDelete(
        serializer: TokenCodec,
        token: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        scope: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<MessageDeleteEffect> {
        val messageIds = collectMessageIds(token, scope)

        // Each list gets its own timeout, computed from that list's size alone, so the two halves
        // may be postponed differently.
        val moveDemand = createUserRequests(
            serializer, messageIds.moveToTrashList,
            computeBatchTimeout(messageIds.moveToTrashList.size),
            ::createMessageMoveToTrashUserRequest,
        )

        val removeDemand = createUserRequests(
            serializer, messageIds.removeList,
            computeBatchTimeout(messageIds.removeList.size),
            ::createMessageRemoveUserRequest,
        )

        // Concatenating the two lazy sequences means every move-to-trash request is emitted before
        // any remove request.
        val combinedRequests = sequenceOf(
            moveDemand.userRequests,
            removeDemand.userRequests,
        ).flatten()

        // The two dispatch policies are combined by precedence. OnDemand on either side wins. If
        // both sides are Postponed, the longer delay is kept; for example, 3000 and 8000 give
        // Postponed(8000). If only one side is Postponed, its policy is used, and otherwise the
        // result is Immediate.
        val dispatchPolicy = when {
            moveDemand.dispatch == DispatchPolicy.OnDemand.INSTANCE ||
            removeDemand.dispatch == DispatchPolicy.OnDemand.INSTANCE -> DispatchPolicy.OnDemand.INSTANCE
            moveDemand.dispatch is DispatchPolicy.Postponed &&
            removeDemand.dispatch is DispatchPolicy.Postponed ->
                DispatchPolicy.Postponed(maxOf(moveDemand.dispatch.delayMs, removeDemand.dispatch.delayMs))
            moveDemand.dispatch is DispatchPolicy.Postponed ->
                moveDemand.dispatch
            removeDemand.dispatch is DispatchPolicy.Postponed ->
                removeDemand.dispatch
            else -> DispatchPolicy.Immediate.INSTANCE
        }

        // Any non-empty list yields MERGE from createUserRequests, so IGNORE remains only when
        // neither side reports MERGE.
        val revisionLagPolicy = if (
            moveDemand.revisionLagPolicy == ResolveKind.MERGE ||
            removeDemand.revisionLagPolicy == ResolveKind.MERGE
        ) {
            ResolveKind.MERGE
        } else {
            ResolveKind.IGNORE
        }

        val demand = RequestsDemand(
            combinedRequests,
            dispatchPolicy,
            revisionLagPolicy,
        )

        // The effect is built from the list sizes, not from the number of requests, which differs
        // once a list is chunked.
        val effect = MessageDeleteEffect(
            messageIds.moveToTrashList.size,
            messageIds.removeList.size,
        )

        return MailWrite.Result(demand, effect)
    }

    /**
     * Both lists are LinkedLists because createUserRequests takes LinkedList ids.
     */
    data class MessageIds(
        val moveToTrashList: LinkedList<Long>,
        val removeList: LinkedList<Long>,
    )

    companion object {
        /**
         * Turns one id list into a demand using the given factory. An empty list returns
         * UserRequests.DEFAULT. Up to 50000 ids produce a single request postponed by timeout.
         * Larger lists produce a lazy batch of chunks built by DeleteBatchLambda, with the same
         * postponement and MERGE resolution.
         */
        fun createUserRequests(
            serializer: TokenCodec,
            ids: LinkedList<Long>,
            timeout: Long,
            requestFactory: (TokenCodec, List<Long>) -> UserRequest<*, *, *>,
        ): RequestsDemand {
            return when {
                ids.isEmpty() -> UserRequests.DEFAULT
                ids.size <= 50000 -> {
                    UserRequests.ofArray(
                        DispatchPolicy.Postponed(timeout),
                        ResolveKind.MERGE,
                        requestFactory(serializer, ids as List<Long>),
                    )
                }
                else -> {
                    // chunkCount is the last chunk index and the lambda's loop includes it. For
                    // example, 150001 ids give 150000 / 50000 = 3, which yields four chunks, the
                    // last holding a single id.
                    val chunkCount = (ids.size - 1) / 50000
                    UserRequests.batch(
                        DispatchPolicy.Postponed(timeout),
                        ResolveKind.MERGE,
                        sequence { with(DeleteBatchLambda(chunkCount, ids as List<Long>, requestFactory, serializer)) { invoke() } },
                    )
                }
            }
        }
    }
}
