/*
 * Applies new contact activity scores, keyed by email, to the database through either the write
 * path or the preload path. A change built without each contact's email lists counts as incomplete
 * until performExtend looks them up and returns a filled copy.
 */
package app.draft

import app.core.util.perform
import app.core.util.performQuery
import app.database.ContactActivityUpdate
import app.database.ContactDataByEmailQuery
import app.attachment.counter.FileStorage
import app.db.ActivityScoreUpdater
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.messagecache.MutableMessageCache

data class ContactsScoreUpdated(
    override val time: Long, override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val activityScoreMap: Map<String, Float>,
    @JvmField
    val contactAllEmailsMap: Map<String, List<String>>?
) : Change(Change.EventType.CONTACTS_SCORE_UPDATED) {
    /**
     * Set when the object is built. Any non-null map, even an empty one, marks the change
     * complete, so the copy from performExtend is never incomplete.
     */
    override val isIncomplete: Boolean = contactAllEmailsMap == null

    /**
     * Built without locking and always empty, so this change adds no chat events.
     */
    private val lazyItems: Lazy<List<ChatEvent>> = lazy(
        LazyThreadSafetyMode.NONE
    ) { listOf() }
    override val items: List<ChatEvent>
        get() = lazyItems.value

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        ContactActivityUpdate(activityScoreMap).performQuery(transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        ActivityScoreUpdater(activityScoreMap).performQuery(transaction).getOrThrow()
    }

    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        readTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): Change {
        val contactDataMap = mutableMapOf<String, List<String>>()
        activityScoreMap.keys.forEach {
            // Runs one lookup per score key. For example, two scored emails give two queries and a
            // two-entry map, and an empty score map gives an empty map. The first failed lookup
            // throws and ends the extension.
            contactDataMap[it] = ContactDataByEmailQuery(it).performQuery(transaction).getOrThrow()
        }
        // The copy keeps every other field and gets its own fresh lazyItems.
        return copy(contactAllEmailsMap = contactDataMap)
    }
}
