/*
 * Represents a change in which contacts, given by email, leave a named group. performExecute and
 * preloadExecute each run one group-removal operation on their transaction and throw if it fails.
 * performExtend builds a filled-in copy that holds, for each email, a list from
 * ContactDataByEmailQuery in contactAllEmailsMap. isIncomplete stays true only while that map is
 * null. Equality and hashing cover all six constructor values, and items is built once, on first
 * read.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.AuthJsonAdapterProvider
import app.core.util.perform
import app.core.util.performQuery
import app.database.ContactDataByEmailQuery
import app.database.ContactGroupUpdate
import app.db.RemoveContactFromGroupTransaction
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

class ContactsRemovedFromGroup(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val group: String,
    @JvmField
    val contactEmailList: List<String>,
    @JvmField
    val contactAllEmailsMap: Map<String, List<String>>?
) : Change(Change.EventType.CONTACTS_REMOVED_FROM_GROUP) {

    /**
     * Built by the factory on the first read of items and reused after that; NONE mode takes no
     * lock, so two threads reading it first at the same time could each run the factory.
     */
    private val lazyItems by lazy(LazyThreadSafetyMode.NONE, AuthJsonAdapterProvider(4, this) as () -> List<ChatEvent>)
    /**
     * Set once at construction; because contactAllEmailsMap is a val, it matches that map's
     * nullness for the whole life of the object.
     */
    private val isContactAllEmailsMapNull = contactAllEmailsMap == null


    /**
     * The copy returned by performExtend always gets a non-null map, even for an empty email list,
     * so that copy reports false here.
     */
    override val isIncomplete: Boolean
        get() = isContactAllEmailsMapNull


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactsRemovedFromGroup) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (marker != other.marker) {
            return false
        }
        if (isUserRequestResult != other.isUserRequestResult) {
            return false
        }
        if (group != other.group) {
            return false
        }
        if (contactEmailList != other.contactEmailList) {
            return false
        }
        // Maps are compared by content, and two null maps count as equal, but a null map and an
        // empty map do not.
        return if (contactAllEmailsMap != other.contactAllEmailsMap) {
            false
        } else true
    }

    override val items: List<ChatEvent>
        get() = lazyItems


    override fun hashCode(): Int {
        // Folds the fields in declaration order with the multiplier 31; a null marker or null map
        // adds 0, and the flag adds 1231 or 1237, as Boolean.hashCode does.
        return 31 * (31 * (31 * ((time.hashCode() * 31 + (marker?.hashCode() ?: 0)) * 31 + (if (isUserRequestResult) 1231 else 1237)) + group.hashCode()) + contactEmailList.hashCode()) + (contactAllEmailsMap?.hashCode() ?: 0)
    }

    override suspend fun performExecute(
        writeTransaction: WriteTransaction<*, *>,
        secondWriteTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // getOrThrow turns a failed result into an exception, which leaves this suspend function.
        perform(ContactGroupUpdate(group, contactEmailList), writeTransaction).getOrThrow()
    }

    override suspend fun performExtend(
        writeTransaction: WriteTransaction<*, *>,
        readOnlyTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): Change {
        // LinkedHashMap keeps the order of contactEmailList; an email that occurs twice is queried
        // twice, and the later result replaces the earlier one under the same key.
        val contactAllEmailsMap = LinkedHashMap<String, List<String>>()
        for (it in this.contactEmailList) {
            // The query runs on writeTransaction, and readOnlyTransaction is not used; the first
            // failing lookup throws, so no partial copy is returned.
            contactAllEmailsMap[it] = performQuery(ContactDataByEmailQuery(it), writeTransaction).getOrThrow()
        }
        // Leaves this object unchanged and returns a new one that keeps every field except the
        // map, which is now filled.
        return ContactsRemovedFromGroup(time, marker, isUserRequestResult, group, contactEmailList, contactAllEmailsMap)
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        secondTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload path runs a different operation from performExecute; secondTransaction,
        // fileStorage and moshi are not used here.
        perform(RemoveContactFromGroupTransaction(group, contactEmailList), transaction).getOrThrow()
    }

    override fun toString(): String {
        return "ContactsRemovedFromGroup(time=" + time + ", marker=" + marker + ", isUserRequestResult=" + isUserRequestResult + ", group=" + group + ", contactEmailList=" + contactEmailList + ", contactAllEmailsMap=" + contactAllEmailsMap + ")"
    }
}
