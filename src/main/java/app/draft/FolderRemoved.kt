/*
 * Records the removal of a folder by its id. preloadExecute deletes the folder in the core
 * transaction, and performExecute removes it through the change transaction. The change is
 * incomplete until performExtend reads the folder's visibility and position from the change
 * transaction and stores them in a copy. A matching folder-remove user request marks a copy as a
 * user-request result.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.perform
import app.core.util.performQuery
import app.database.FolderRemoveTransaction
import app.database.FolderVisibilityQuery
import app.db.DeleteFolder
import app.mail.folder.FolderVisibility
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class FolderRemoved
(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val folderId: Long,
    @JvmField
    val folderType: FolderVisibility?,
    @JvmField
    val folderPosition: Long?
): Change(Change.EventType.FOLDER_REMOVED)
{
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            ChatEvent.FolderRemovedEvent(folderId)
        )
    }

    // This value is computed once, when the object is built. Because performExtend returns a copy,
    // that copy computes it again, and it reports complete only if the query also gave a non-null
    // position.
    @Transient
    override val isIncomplete: Boolean = folderType == null || folderPosition == null

    override suspend fun performExecute(
        changeTransaction: WriteTransaction<*, *>,
        coreTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        perform(FolderRemoveTransaction(folderId), changeTransaction).getOrThrow()
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome {
        // Only a folder-remove request is accepted. It marks a copy as a user-request result
        // without filling in the folder type or position. Any other request leaves the change set
        // unchanged.
        return when (request){
            is FolderRemoveUserRequest -> MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true))
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    override suspend fun preloadExecute(
        coreTransaction: TransactionOperations<*, *>,
        changeTransaction: TransactionOperations<*, *>,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        perform(DeleteFolder(folderId), coreTransaction).getOrThrow()
    }

    override suspend fun performExtend(
        changeTransaction: WriteTransaction<*, *>,
        coreTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): FolderRemoved {
        val positionData = performQuery(FolderVisibilityQuery(folderId), changeTransaction).getOrThrow()
        // isVisible is nullable: true gives VISIBLE, false gives INVISIBLE, and null falls through
        // to SYSTEM.
        val newFolderType = when (positionData.isVisible) {
            true -> FolderVisibility.VISIBLE
            false -> FolderVisibility.INVISIBLE
            else -> FolderVisibility.SYSTEM
        }
        return copy(folderType = newFolderType, folderPosition = positionData.position)
    }
}
