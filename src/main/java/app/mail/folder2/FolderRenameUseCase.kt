/*
 * Produces a rename user request for a folder after confirming, inside the transaction, that it
 * still exists and reading its current name. Both the old and the new name go into the request
 * arguments, which are encoded into a token and merged as a single request.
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
import app.database.FolderExistsById
import app.database.FolderNameQuery
import app.exception.FolderRemovedException
import app.mail.usecase.MailWriteUnitBase
import app.request.model.ResolveKind
import app.ids.TokenCodec
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest

class FolderRenameUseCase(
    private val folderId: Long,
    account: Job,
    private val newName: String
) : MailWriteUnitBase(account) {

    override suspend fun writeWith(tokenCodec: TokenCodec, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): RequestsDemand {
        val exists = transaction.perform(FolderExistsById(folderId, null)).getOrThrow()
        // The existence check runs before the name query, so a removed folder is reported as
        // FolderRemovedException carrying its id.
        if (!exists) throw FolderRemovedException(folderId)

        val oldName = transaction.perform(FolderNameQuery(folderId, null)).getOrThrow()
        // Renaming to the identical name, such as "Inbox" to "Inbox", yields the default demand
        // and no request; the comparison is exact, so a change of case still counts as a rename.
        if (oldName == newName) return UserRequests.DEFAULT

        val arguments = FolderRenameUserRequest.Arguments(folderId, oldName, newName)
        val token = tokenCodec.encode(arguments)
        val commitUserRequest = FolderRenameUserRequest(token, Clock.nowSeconds(), false, arguments)

        return UserRequests.of(ResolveKind.MERGE, commitUserRequest)
    }
}
