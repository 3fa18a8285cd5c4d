/*
 * Records that a contacts group was renamed and applies the rename to two stores. performExecute
 * runs a rename task against the change transaction, and preloadExecute updates group ids in the
 * core transaction. Its single chat event is built from the old and new names, and it never counts
 * as the result of a user request.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.database.CgroupRenameTask
import app.db.UpdateGroupIdQuery
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

data class ContactsGroupRenamed(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val oldGroupName: String,
    @JvmField
    val newGroupName: String
): Change(Change.EventType.CONTACTS_GROUP_RENAMED){
    /**
     * Built once, on first read, with no locking, so this lazy value is not meant for concurrent
     * first reads.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            ChatEvent.ContactGroupRenamed(
                oldGroupName,
                newGroupName
            )
        )
    }

    override val isUserRequestResult: Boolean
        get() = false

    override suspend fun performExecute(
        changeTransaction: WriteTransaction<*, *>,
        coreTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        // getOrThrow turns a failed task result into an exception, so a failed rename is thrown
        // from this suspend call.
        perform(CgroupRenameTask(oldGroupName, newGroupName), changeTransaction).getOrThrow()
    }

    /**
     * The two transactions come in the reverse order of performExecute: core first, then change.
     */
    override suspend fun preloadExecute(
        coreTransaction: TransactionOperations<*, *>,
        changeTransaction: TransactionOperations<*, *>,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        perform(UpdateGroupIdQuery(oldGroupName, newGroupName), coreTransaction).getOrThrow()
    }

    // The constant isUserRequestResult takes part in the hash and the text form like the other fields
    override fun hashCode(): Int {
        // The data class equals compares only the four constructor fields, and the extra constant
        // is the same for every instance, so equal objects still hash alike. A null marker
        // contributes 0.
        var result = time.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + isUserRequestResult.hashCode()
        result = 31 * result + oldGroupName.hashCode()
        return 31 * result + newGroupName.hashCode()
    }

    override fun toString(): String =
        "ContactsGroupRenamed(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, " +
            "oldGroupName=$oldGroupName, newGroupName=$newGroupName)"
}
