/*
 * Records that a folder was added and stores it with its name, visibility and position.
 * performExecute runs an insert-or-update and gets the visibility flag from VisibilityMapper.
 * preloadExecute rejects SYSTEM folders before inserting, and counts a folder as visible only when
 * its type is VISIBLE. A matching add request turns the event into a user-request result that
 * carries the request's id.
 */
package change

import app.draft.Change
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent
import app.auth.LoginQaBatchFactory
import app.mail.folder.FolderVisibility
import app.database.MessageFolderInsertUpdate
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.core.util.perform
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.attachment.counter.FileStorage
import app.db.InsertFolder
import account.lookup.VisibilityMapper

data class FolderAdded(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField val folderId: Long,
    @JvmField val folderName: String,
    @JvmField val folderType: FolderVisibility,
    @JvmField val position: Long,
    @JvmField val oldFolderId: Long?
) : Change(Change.EventType.FOLDER_ADDED){
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (LoginQaBatchFactory(4, this).invoke() as List<ChatEvent>)
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        syncTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // The flag comes from VisibilityMapper here, while the preload path compares with VISIBLE
        // directly. SYSTEM is rejected only on the preload path.
        perform(MessageFolderInsertUpdate(folderId, folderName, VisibilityMapper.toBoolean(folderType), position), transaction).getOrThrow()
    }

    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome {
        if (userRequest is FolderAddUserRequest) {
            // Only a FolderAddUserRequest changes the event. The copy is flagged as a user-request
            // result and takes the request's argument id as oldFolderId. Every other request type
            // gives the unchanged outcome.
            return MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true, oldFolderId = userRequest.arguments.id))
        } else {
            return ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        syncTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi,
    ) {
        // A SYSTEM folder throws IllegalArgumentException here, before anything is written.
        require(folderType != FolderVisibility.SYSTEM)
        // VISIBLE maps to true and INVISIBLE to false, since SYSTEM has already been rejected
        // above.
        perform(InsertFolder(folderId, folderName, folderType == FolderVisibility.VISIBLE, position), transaction).getOrThrow()
    }
}
