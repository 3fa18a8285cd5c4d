/*
 * Represents a search-history entry getting a new last-used time. performExecute and
 * preloadExecute each write itemId and lastUsedAt through one operation and throw if it fails.
 * applyUserRequest answers one request type, chosen by enum ordinal, with a copy marked as a
 * user-request result. The constructor order (time, lastUsedAt, marker, itemId, flag) differs from
 * the toString order, so positional calls must follow the constructor.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.core.util.perform
import app.database.SearchHistoryTouch
import app.db.UpdateSearchHistoryQuery
import app.factory3.ConfigSetFactory
import app.data.revision.MailUtil
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.UserRequest

class SearchHistoryUpdated(
    override val time: Long,
    @JvmField
    val lastUsedAt: Long,
    override val marker: String?,
    @JvmField
    val itemId: String,
    override val isUserRequestResult: Boolean
) : Change(Change.EventType.SEARCH_HISTORY_UPDATED) {
    /**
     * The factory runs once, on the first read of items; the mode is unsynchronized.
     */
    private val lazyItems by lazy(LazyThreadSafetyMode.NONE, ConfigSetFactory(3, this) as () -> List<ChatEvent>)



    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchHistoryUpdated) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (marker != other.marker) {
            return false
        }
        return if (isUserRequestResult != other.isUserRequestResult) {
            // Both the entry id and its timestamp must match, so two touches of the same entry at
            // different times are unequal.
            false
        } else itemId == other.itemId && lastUsedAt == other.lastUsedAt
    }

    override val items: List<ChatEvent>
        get() = lazyItems


    override fun hashCode(): Int {
        // lastUsedAt is added unmultiplied to 31 times the hash of time, marker, flag and itemId,
        // and it covers the same fields as equals.
        return lastUsedAt.hashCode() + 31 * (31 * ((time.hashCode() * 31 + (marker?.hashCode() ?: 0)) * 31 + (if (isUserRequestResult) 1231 else 1237)) + itemId.hashCode())
    }

    override suspend fun performExecute(
        writeTransaction: WriteTransaction<*, *>,
        secondWriteTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(SearchHistoryTouch(itemId, lastUsedAt), writeTransaction).getOrThrow()
    }

    override fun applyUserRequest(messengerRequest: UserRequest<*, *, *>): ChangeSetOutcome {
        // Matching goes by position in the request-type enum, so adding or reordering enum
        // constants changes which request this answers.
        return when (messengerRequest.type.ordinal) {
            // only the request type at ordinal 28 is answered with a confirmed copy
            28 -> {
                // Arguments follow the constructor order; only isUserRequestResult changes, to
                // true.
                MailUtil.toExtendedChangeSet(SearchHistoryUpdated(time, lastUsedAt, marker, itemId, true))
            }
            else -> {
                ChangeSetOutcome.UnchangedChangeSet.INSTANCE
            }
        }
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        secondTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload path uses its own operation with the same two values; secondTransaction,
        // fileStorage and moshi are unused.
        perform(UpdateSearchHistoryQuery(itemId, lastUsedAt), transaction).getOrThrow()
    }

    override fun toString(): String {
        return "SearchHistoryUpdated(time=" + time + ", marker=" + marker + ", isUserRequestResult=" + isUserRequestResult + ", itemId=" + itemId + ", lastUsedAt=" + lastUsedAt + ")"
    }
}
