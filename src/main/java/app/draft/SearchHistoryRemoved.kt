/*
 * Represents the deletion of search-history entries by id. performExecute and preloadExecute each
 * pass the whole id list to one delete operation on their own transaction and throw if it fails.
 * Equality and hashing cover time, marker, the flag and the id list, and items is built on first
 * read.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.database.SearchHistoryDelete
import app.db.SearchHistoryDeleter
import app.factory3.MessageListAllFactory
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

class SearchHistoryRemoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val itemIdList: List<String>
) : Change(Change.EventType.SEARCH_HISTORY_REMOVED) {

    /**
     * The factory runs once, on the first read of items; the mode is unsynchronized.
     */
    private val lazyItems by lazy(LazyThreadSafetyMode.NONE, MessageListAllFactory(4, this) as () -> List<ChatEvent>)



    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchHistoryRemoved) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (marker != other.marker) {
            return false
        }
        // The lists are compared element by element in order, so the same ids in a different
        // order, or with an extra duplicate, make the objects unequal.
        return if (isUserRequestResult != other.isUserRequestResult) {
            false
        } else itemIdList == other.itemIdList
    }

    override val items: List<ChatEvent>
        get() = lazyItems


    override fun hashCode(): Int {
        // Adds the list hash unmultiplied to 31 times the combined hash of time, marker and flag,
        // so the result depends on list order as equals does.
        return itemIdList.hashCode() + 31 * ((time.hashCode() * 31 + (marker?.hashCode() ?: 0)) * 31 + (if (isUserRequestResult) 1231 else 1237))
    }

    override suspend fun performExecute(
        writeTransaction: WriteTransaction<*, *>,
        secondWriteTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The list is passed as a whole, so an empty list still issues the operation, with no ids.
        perform(SearchHistoryDelete(itemIdList), writeTransaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        secondTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload path uses a different operation from performExecute, on the transaction
        // argument only.
        perform(SearchHistoryDeleter(itemIdList), transaction).getOrThrow()
    }

    override fun toString(): String {
        return "SearchHistoryRemoved(time=" + time + ", marker=" + marker + ", isUserRequestResult=" + isUserRequestResult + ", itemIdList=" + itemIdList + ")"
    }
}
