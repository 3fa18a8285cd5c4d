/*
 * Describes the removal of a list of contacts, identified by email, as a Change. performExecute
 * deletes them through ContactDeleteTransaction, and preloadExecute deletes them through
 * DeleteContactsByIdsQuery. Each runs on the transaction passed to it and throws if the call
 * fails. performExtend returns a copy that holds every email's contact data, and that copy reports
 * isIncomplete as false.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.database.ContactDataByEmailQuery
import app.database.ContactDeleteTransaction
import app.db.DeleteContactsByIdsQuery
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction

data class ContactsRemoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val contactEmailList: List<String>,
    @JvmField
    val contactAllEmailsMap: Map<String, List<String>>?
) : Change(Change.EventType.CONTACTS_REMOVED) {

    // The emails of each contact are loaded later by loadMissingData
    override val isIncomplete = contactAllEmailsMap == null

    override val items: List<ChatEvent> get() = lazyItems.value

    /**
     * Yields an empty list, so this change contributes no ChatEvent items.
     */
    private val lazyItems = lazy(LazyThreadSafetyMode.NONE) { emptyList<ChatEvent>() }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        contactsTransaction: WriteTransaction<*, *>,
        messagesCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(ContactDeleteTransaction(contactEmailList), transaction).getOrThrow()
    }

    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        contactsTransaction: TransactionOperations<*, *>,
        messagesCache: MutableMessageCache
    ): Change = copy(
        contactAllEmailsMap = contactEmailList.associate { email ->
            Pair(email, perform(ContactDataByEmailQuery(email), transaction).getOrThrow())
        }
    )

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        contactsTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(DeleteContactsByIdsQuery(contactEmailList), transaction).getOrThrow()
    }
}
