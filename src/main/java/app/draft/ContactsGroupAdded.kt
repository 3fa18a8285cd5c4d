/*
 * Records that a contacts group named groupName was added and replays that addition against
 * storage. performExecute inserts the group through InsertGroupTransaction on the write
 * transaction. preloadExecute runs CGroupInsertTransaction on the given transaction operations.
 * Both rethrow any failure through getOrThrow, and items exposes the change as a single GroupAdded
 * chat event.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.database.InsertGroupTransaction
import app.db.CGroupInsertTransaction
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

class ContactsGroupAdded constructor(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val groupName: String
) : Change(Change.EventType.CONTACTS_GROUP_ADDED) {

    /**
     * Always false here, so equality can ignore it, and hashCode adds the same constant for every
     * instance.
     */
    override val isUserRequestResult: Boolean = false

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        queryTransaction: WriteTransaction<*, *>,
        cache: MutableMessageCache,
        filesStorage: FileStorage,
        moshi: Moshi
    ) {
        // The cache, file storage and Moshi arguments go unused; only the group name reaches the
        // insert.
        perform(InsertGroupTransaction(groupName), transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        queryTransaction: TransactionOperations<*, *>,
        filesStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(CGroupInsertTransaction(groupName), transaction).getOrThrow()
    }

    /**
     * NONE mode takes no lock, so two threads that first read items at the same time could each
     * build the list.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(ChatEvent.GroupAdded(groupName))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ContactsGroupAdded) {
            return this.time == other.time &&
                    this.marker == other.marker &&
                    this.groupName == other.groupName
        }
        return false
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for a null marker, so no null check is
        // needed.
        result = 31 * result + marker.hashCode()
        result = 31 * result + isUserRequestResult.hashCode()
        result = 31 * result + groupName.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder("ContactsGroupAdded(")
        .append("time=").append(time)
        .append(", marker=").append(marker)
        .append(", isUserRequestResult=").append(isUserRequestResult)
        .append(", groupName=").append(groupName)
        .append(")")
        .toString()

}
