package app.draft

import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.core.util.perform
import com.squareup.moshi.Moshi
import app.messagecache.MutableMessageCache
import app.database.CgroupDeleteTask
import app.attachment.counter.FileStorage
import app.db.DeleteGroupsByIdsQuery

data class ContactsGroupsRemoved(

    override val time: Long,

    override val marker: String?,

    override val isUserRequestResult: Boolean = false,

    @JvmField
    val groupList: List<String>

) : Change(Change.EventType.CONTACTS_GROUP_REMOVED) {

    // The form without isUserRequestResult that the Java revision mapper calls; a change read from the server is no
    // user request result.
    constructor(time: Long, marker: String?, groupList: List<String>) : this(time, marker, false, groupList)

    /**
     * One ContactGroupRemoved event per id; an empty list gives no events and a repeated id gives
     * repeated events.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        groupList.map { ChatEvent.ContactGroupRemoved(it) }
    }

    override suspend fun performExecute(
        userWriteTransaction: WriteTransaction<*, *>,
        accountlessWriteTransaction: WriteTransaction<*, *>,
        noCacheMigrationUtils: MutableMessageCache,
        fileStorage: FileStorage,
        jsonConverter: Moshi

    ) {
        // All listed groups are deleted in one operation; a failure is thrown and aborts the
        // apply.
        perform(
            CgroupDeleteTask(
                groupList
            ),
            userWriteTransaction
        ).getOrThrow()
    }

    override suspend fun preloadExecute(
        userTransaction: TransactionOperations<*, *>,
        accountlessTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        jsonConverter: Moshi

    ) {

        // Same id list as applyLocally, so local and stored state drop the same groups.
        perform(
            DeleteGroupsByIdsQuery(
                groupList
            ),
            userTransaction
        ).getOrThrow()

    }
}
