/*
 * Checks that an account is below its visible-folder limit and, if so, describes a new visible
 * folder as a user request for the write unit to return. The arguments are encoded into a token by
 * the given codec, stamped with the current time in seconds, and wrapped in a demand resolved by
 * merging.
 */
package app.mail.folder2

import app.db.messages.DatabaseWrite
import app.db.messages.DatabaseQuery
import app.async.Clock
import app.request.model.RequestsDemand
import core.database.WriteQuery
import core.database.ReadQuery
import kotlinx.coroutines.Job
import app.database.VisibleFolderCountQuery
import app.core.util.perform
import app.exception.TooManyFoldersException
import app.mail.folder.FolderVisibility
import app.mail.usecase.MailWriteUnitBase
import app.request.model.ResolveKind
import app.ids.TokenCodec
import app.data.revision.UserRequests
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest

class FolderAddUseCase(
    private val limit: Long,
    private val account: Job,
    private val folderName: String
) : MailWriteUnitBase(account) {

    override suspend fun writeWith(tokenCodec: TokenCodec, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): RequestsDemand {
        val visibleFolderCount = transaction.perform(VisibleFolderCountQuery(account)).getOrThrow()
        // The check uses >=, so with a limit of 20 an account already holding 20 visible folders
        // throws, while one holding 19 proceeds.
        if (visibleFolderCount >= limit) throw TooManyFoldersException()

        val arguments = FolderAddUserRequest.Arguments(folderName, FolderVisibility.VISIBLE, 0, null, null)
        val token = tokenCodec.encode(arguments)
        val commitUserRequest = FolderAddUserRequest(token, Clock.nowSeconds(), false, arguments)

        return UserRequests.of(ResolveKind.MERGE, commitUserRequest)
    }
}
