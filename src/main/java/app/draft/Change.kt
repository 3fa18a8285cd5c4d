package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.change.SyncChange
import app.data.revision.MailUtil
import app.messagecache.MutableMessageCache
import app.search3.SearchItem
import app.search3.SearchRequest
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * One change of the mailbox state, as the server reports it or as a user request produces it.
 */
abstract class Change(@JvmField val type: EventType) {

    // type under the name the Java request handlers read.
    @JvmField
    val eventType: EventType = type

    abstract val time: Long

    abstract val marker: String?

    abstract val isUserRequestResult: Boolean

    /**
     * True while fields that performExtend fills are still missing.
     */
    open val isIncomplete: Boolean
        get() = false

    abstract val items: List<Any>

    /**
     * False while the change waits for the result of [request] or for a [SyncChange].
     */
    open val isReady: Boolean
        get() = true

    /**
     * The search whose result [applyChangeEvent] takes; null when none is needed.
     */
    open val request: SearchRequest<*>?
        get() = null

    /**
     * Writes the change into the local database and the message cache.
     */
    abstract suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    )

    /**
     * Writes the change into the preload database.
     */
    abstract suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    )

    /**
     * Returns a copy with the missing fields read from the database; a complete change is returned as it is.
     * Null when the change cannot be extended; nothing is executed then.
     */
    open suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        readTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): Change? = this

    suspend fun execute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        val change = (if (isIncomplete) performExtend(transaction, otherTransaction, messageCache) else this) ?: return
        change.performExecute(transaction, otherTransaction, messageCache, storage, moshi)
    }

    /**
     * Executes as [execute] does and returns the change written: the extended copy of an incomplete
     * change, or null when it could not be extended and nothing was written.
     */
    suspend fun applyTo(
        transaction: WriteTransaction<*, *>,
        otherTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ): Change? {
        val change = (if (isIncomplete) performExtend(transaction, otherTransaction, messageCache) else this) ?: return null
        change.performExecute(transaction, otherTransaction, messageCache, storage, moshi)
        return change
    }

    /**
     * This change as an extended change set with no sync changes.
     */
    fun createChangeSet(): ChangeSetOutcome = MailUtil.toExtendedChangeSet(this)

    open fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome =
        ChangeSetOutcome.UnchangedChangeSet.INSTANCE

    open fun applyRequestResult(syncChange: SyncChange): ChangeSetOutcome =
        ChangeSetOutcome.UnchangedChangeSet.INSTANCE

    open fun applyChangeEvent(searchItem: SearchItem): ChangeSetOutcome? =
        ChangeSetOutcome.UnchangedChangeSet.INSTANCE

    /**
     * The ordinals are read by the switches in ChangeWeightCalculator, RequestFilter, ChangeCorrector,
     * ChangeDetectorImpl and ChangeIdKt: keep the order.
     */
    enum class EventType {
        FOLDER_ADDED,
        FOLDER_REMOVED,
        FOLDER_RENAMED,
        FOLDER_MOVED,
        MESSAGE_ADDED,
        MESSAGES_REMOVED,
        MESSAGES_MOVED,
        MESSAGES_FLAGS_CHANGED,
        MESSAGES_ICON_CHANGED,
        ATTACH_ADDED,
        ATTACH_REMOVED,
        ATTACH_FLAGS_CHANGED,
        DRAFT_CREATED,
        DRAFT_SAVED,
        DRAFT_SENT,
        CONTACT_ADDED,
        CONTACT_UPDATED,
        CONTACTS_GROUP_ADDED,
        CONTACTS_GROUP_RENAMED,
        CONTACTS_SCORE_UPDATED,
        CONTACTS_REMOVED,
        CONTACTS_ADDED_TO_GROUP,
        CONTACTS_REMOVED_FROM_GROUP,
        CONTACTS_GROUP_REMOVED,
        SEARCH_HISTORY_ADDED,
        SEARCH_HISTORY_UPDATED,
        SEARCH_HISTORY_REMOVED,
        IDENTITY_ADDED,
        IDENTITY_CONFIRMED,
        IDENTITY_NAME_UPDATED,
        IDENTITY_EMAIL_UPDATED,
        IDENTITIES_REMOVED,
        IDENTITY_SET_DEFAULT,
        FORWARDING_ADDRESS_ADDED,
        FORWARDING_ADDRESS_CONFIRMED,
        FORWARDING_ADDRESS_REMOVED,
        FORWARDING_REQUEST_SET,
        FORWARDING_REQUEST_REMOVED,
        DELIVERY_FILTER_ADDED,
        DELIVERY_FILTER_UPDATED,
        DELIVERY_FILTER_MOVED,
        DELIVERY_FILTER_REMOVED,
        CONFIG_CHANGED,
        IMN_CONFIG_UPDATED,
        VACATION_AUTOREPLY_UPDATED
    }
}
