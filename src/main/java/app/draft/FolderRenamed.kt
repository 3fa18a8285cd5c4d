/*
 * Describes the rename of one folder as a change that carries the folder id, the new name and,
 * when known, the old name. A change whose old name is null counts as incomplete until
 * performExtend reads the stored name and returns a filled copy. performExecute and preloadExecute
 * each write the new name through a different database operation, and both throw on failure.
 * applyUserRequest marks the change as a user request result only for a folder rename request.
 */
package app.draft

import app.change.ChangeSetOutcome
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.core.util.perform
import app.core.util.performQuery
import com.squareup.moshi.Moshi
import app.messagecache.MutableMessageCache
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.data.revision.MailUtil
import app.database.FolderNameQuery
import app.database.FolderRenameUpdate
import app.attachment.counter.FileStorage
import app.db.RenameFolder

data class FolderRenamed(

    override val time: Long,

    override val marker: String?,

    override val isUserRequestResult: Boolean,

    @JvmField
    val folderId: Long,

    @JvmField
    val folderName: String,

    @JvmField
    val oldFolderName: String?
) : Change(Change.EventType.FOLDER_RENAMED) {

    /**
     * Set once per instance, but copy builds a new instance, so a copy with a filled oldFolderName
     * reads false here.
     */
    private val oldNameMissing: Boolean = oldFolderName == null

    override val isIncomplete: Boolean get() = oldNameMissing

    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(ChatEvent.FolderRenamedEvent(folderId, folderName))
    }

    override suspend fun performExtend(
        readTransaction: WriteTransaction<*, *>,
        noCacheMigrationUtils: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): FolderRenamed {
        // Already extended, so this returns the same instance and runs no query.
        if (oldFolderName != null) return this

        // Reads the name the store holds for folderId under readTransaction, and a failed query
        // throws through getOrThrow.
        val oldFolderName = performQuery(FolderNameQuery(folderId, null), readTransaction).getOrThrow()

        return copy(oldFolderName = oldFolderName)
    }

    override suspend fun performExecute(
        userWriteTransaction: WriteTransaction<*, *>,
        accountlessWriteTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        jsonConverter: Moshi
    ) {
        perform(FolderRenameUpdate(folderId, folderName), userWriteTransaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        userTransaction: TransactionOperations<*, *>,
        accountlessTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        jsonConverter: Moshi
    ) {
        // The preload path uses RenameFolder on a plain transaction, while performExecute writes
        // with FolderRenameUpdate; both take the same id and name.
        perform(RenameFolder(folderId, folderName), userTransaction).getOrThrow()
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome {

        return when (request) {
            is FolderRenameUserRequest -> {
                // Only a FolderRenameUserRequest is matched, and the copy keeps every other field,
                // including a null old name.
                MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true))
            }
            else -> {
                ChangeSetOutcome.UnchangedChangeSet.INSTANCE
            }
        }
    }

    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult stay; bit i of defaults set keeps
         * the change's own i-th value instead of the passed one, and a nullable value that is not passed
         * becomes null when its bit is clear.
         */
        @JvmStatic
        fun copy(change: FolderRenamed, folderName: String?, oldFolderName: String?, defaults: Int): FolderRenamed = change.copy(
            folderName = if (defaults and 16 != 0) change.folderName else folderName!!,
            oldFolderName = if (defaults and 32 != 0) change.oldFolderName else oldFolderName
        )
    }
}
