/*
 * Records that a folder was moved to a new position and visibility. performExtend reads the
 * folder's stored state and fills in the old type and position, which makes the event complete.
 * performExecute writes the new position and visibility. preloadExecute rejects SYSTEM folders
 * before moving. A matching move request only marks the event as a user-request result.
 */
package change

import app.draft.Change
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent
import app.auth.PowFilterApplyFactory
import app.mail.folder.FolderVisibility
import app.database.FolderVisibilityQuery
import app.database.FolderVisibilityUpdate
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.core.util.perform
import app.core.util.performQuery
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.attachment.counter.FileStorage
import app.db.MoveFolder
import account.lookup.VisibilityMapper

data class FolderMoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField val folderId: Long,
    @JvmField val folderType: FolderVisibility,
    @JvmField val folderPosition: Long,
    @JvmField val oldFolderType: FolderVisibility?,
    @JvmField val oldFolderPosition: Long?
) : Change(Change.EventType.FOLDER_MOVED) {

    /**
     * Worked out at construction from the two old fields, so each copy works it out again. The
     * backing field is marked transient and is left out of field-based serialization.
     */
    @Transient
    override val isIncomplete = oldFolderType == null || oldFolderPosition == null

    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (PowFilterApplyFactory(2, this).invoke() as List<ChatEvent>)
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        syncTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        perform(FolderVisibilityUpdate(folderId, folderPosition, VisibilityMapper.toBoolean(folderType)), transaction).getOrThrow()
    }

    override suspend fun performExtend(
        writeTransaction: WriteTransaction<*, *>,
        syncTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache,
    ): Change {
        // Reads the folder as it is stored when the query runs. If this ran after performExecute
        // had written the move, the "old" values would match the new ones.
        val folderPositionData = performQuery(FolderVisibilityQuery(folderId), writeTransaction).getOrThrow()
        // A stored flag of true gives VISIBLE and false gives INVISIBLE. No flag at all (null) is
        // read as SYSTEM.
        val oldVisibility = when(folderPositionData.isVisible) {
            true -> FolderVisibility.VISIBLE
            false -> FolderVisibility.INVISIBLE
            null -> FolderVisibility.SYSTEM
        }
        // Both old values come from the single query above, and every other field carries over
        // unchanged.
        return copy(oldFolderType = oldVisibility, oldFolderPosition = folderPositionData.position)
    }

    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome {
        if (userRequest is FolderMoveUserRequest) {
            // Unlike a folder add, the request adds no data of its own and only sets the
            // user-request flag.
            return MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true))
        } else {
            return ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        syncTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // SYSTEM throws IllegalArgumentException before the move is written. The visible flag is
        // then true only for VISIBLE.
        require(folderType != FolderVisibility.SYSTEM)
        perform(MoveFolder(folderId, folderPosition, folderType == FolderVisibility.VISIBLE), transaction).getOrThrow()
    }
}
