/*
 * Turns a folder move into a user request after reading the folder's current visibility and
 * position in the same transaction. A request is produced only when something changes, and it
 * records both the old and the new visibility and position.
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
import app.database.FolderVisibilityQuery
import app.mail.folder.FolderVisibility
import app.mail.usecase.MailWriteUnitBase
import app.request.model.ResolveKind
import app.ids.TokenCodec
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest

class FolderMoveUseCase(
    private val folderId: Long,
    private val visibility: FolderVisibility,
    private val parentId: Long,
    account: Job
) : MailWriteUnitBase(account) {

    override suspend fun writeWith(tokenCodec: TokenCodec, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): RequestsDemand {
        val (visible, position) = transaction.perform(FolderVisibilityQuery(folderId)).getOrThrow()
        // System folders have no visibility flag
        val isVisible = requireNotNull(visible) {
            "System folder cannot be moved"
        }
        val fromVisibility = if (isVisible) FolderVisibility.VISIBLE else FolderVisibility.INVISIBLE
        // An unchanged placement returns the default demand with no request; for example, a
        // visible folder whose position is 5, moved to parentId 5 as VISIBLE, is a no-op.
        if (position == parentId && visibility == fromVisibility) return UserRequests.DEFAULT

        val arguments = FolderMoveUserRequest.Arguments(folderId, fromVisibility, position, visibility, parentId)
        val token = tokenCodec.encode(arguments)
        val commitUserRequest = FolderMoveUserRequest(token, Clock.nowSeconds(), false, arguments)

        return UserRequests.of(ResolveKind.MERGE, commitUserRequest)
    }
}
