/*
 * Records that a list of contact emails was added to a group, and applies that to the database.
 * performExecute runs the group assignment on the write transaction, and preloadExecute runs a
 * different insert operation on a plain transaction. The event stays incomplete until
 * performExtend looks up every listed email and returns a copy holding both lookup maps. Each
 * write or query rethrows its failure through getOrThrow, so a failed step stops the call.
 */
package change

import app.draft.Change
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent
import app.factory3.MixedSupplier
import app.database.ContactByEmailQuery
import app.database.ContactDataByEmailQuery
import app.database.ContactGroupAssignTask
import app.dynamic.DynamicContactEmailData
import app.core.util.perform
import app.core.util.performQuery
import app.attachment.counter.FileStorage
import app.db.AddContactToGroupTransaction

data class ContactsAddedToGroup(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField val group: String,
    @JvmField val contactEmailList: List<String>,

    // NULL: actual data missing, event incomplete
    // Non-NULL: actual data present, event complete
    @JvmField val contactEmailDataMap: Map<String, DynamicContactEmailData?>?,

    // NULL: actual data missing, event incomplete
    // Non-NULL: actual data present, event complete
    @JvmField val contactAllEmailsMap: Map<String, List<String>>?
) : Change(Change.EventType.CONTACTS_ADDED_TO_GROUP){
    /**
     * Built on first access and then reused. With LazyThreadSafetyMode.NONE there is no locking,
     * so two threads reading it for the first time at once may each build it.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (MixedSupplier(3, this).invoke() as List<ChatEvent>)
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        syncTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // Only the group and the email list go into the assignment. The sync transaction, message
        // cache, file storage and Moshi take no part in this write.
        perform(ContactGroupAssignTask(group, contactEmailList), transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        syncTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi,
    ) {
        perform(AddContactToGroupTransaction(group, contactEmailList), transaction).getOrThrow()
    }

    /**
     * Set once when the object is built and not updated later. An instance with either map null
     * reports true, and the copy returned by performExtend, which has both maps set, reports
     * false.
     */
    override val isIncomplete: Boolean = contactEmailDataMap == null || contactAllEmailsMap == null

    override suspend fun performExtend(
        writeTransaction: WriteTransaction<*, *>,
        syncReadTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache,
    ): Change {
        // Keyed by email. If the same email appears twice in the list, the second lookup
        // overwrites the first, so each map ends up with one entry per distinct email.
        val contactEmailMap = mutableMapOf<String, DynamicContactEmailData?>()
        val allEmailMap = mutableMapOf<String, List<String>>()

        for (certainContact in contactEmailList) {
            // Each email needs two queries on the write transaction, so a list of 3 emails runs 6
            // queries. If any query fails, the whole extension is abandoned and no partial copy is
            // returned.
            val data = performQuery(ContactByEmailQuery(certainContact), writeTransaction).getOrThrow()
            contactEmailMap[certainContact] = data

            val allEmails = performQuery(ContactDataByEmailQuery(certainContact), writeTransaction).getOrThrow()
            allEmailMap[certainContact] = allEmails
        }

        return copy(contactEmailDataMap = contactEmailMap, contactAllEmailsMap = allEmailMap)
    }

}
