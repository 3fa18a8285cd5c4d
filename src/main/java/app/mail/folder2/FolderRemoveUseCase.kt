/*
 * Builds the demand for removing a folder, optionally preceded by moving all of its messages into
 * another folder. The folder is read first so its name, visibility and position can be stored in
 * the removal request, and a missing folder throws FolderRemovedException. Any message-move
 * requests come first in the list, and the removal request is appended after them.
 */
package app.mail.folder2

import app.db.messages.DatabaseWrite
import app.db.messages.DatabaseQuery
import app.async.Clock
import app.request.model.RequestsDemand
import core.database.WriteQuery
import core.database.ReadQuery
import kotlinx.coroutines.Job
import app.core.util.perform
import app.data.revision.UserRequests
import app.data.revision.getMessageMoveUserRequestDemand
import app.database.FolderByIdQuery
import app.exception.FolderRemovedException
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.folder.FolderVisibility
import app.mail.usecase.MailWriteUnitBase
import app.ids.TokenCodec
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest

class FolderRemoveUseCase(
    private val folderId: Long,
    private val targetId: Long?,
    private val account: Job
) : MailWriteUnitBase(account) {

    override suspend fun writeWith(tokenCodec: TokenCodec, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): RequestsDemand {
        val folder = transaction.perform(FolderByIdQuery(folderId)).getOrThrow() ?: throw FolderRemovedException(folderId)

        // Messages of the removed folder are moved to the target folder first
        val messagesDemand = targetId?.let { messageId ->
            getMessageMoveUserRequestDemand(
                ItemFilter.Folder(folderId, null),
                MessageFilterOption.ALL,
                messageId,
                false,
                tokenCodec,
                transaction,
                writeTransaction,
                account
            )
        }

        // Only an explicit true counts as visible; false and null both map to INVISIBLE.
        val visibility = if (folder.isVisible == true) FolderVisibility.VISIBLE else FolderVisibility.INVISIBLE
        val arguments = FolderRemoveUserRequest.Arguments(folderId, folder.name, visibility, folder.position, null)
        val token = tokenCodec.encode(arguments)
        val commitUserRequest = FolderRemoveUserRequest(token, Clock.nowSeconds(), false, arguments)

        // Without a message move the base is the default demand, so the result holds only the
        // removal request; otherwise the removal follows the move requests.
        val demand = messagesDemand?.first ?: UserRequests.DEFAULT
        val commitDemand = RequestsDemand.copy(demand, demand.userRequests + commitUserRequest)
        return commitDemand
    }
}
