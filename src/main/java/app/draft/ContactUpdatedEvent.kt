/*
 * Carries one contact update from its time and marker through token lookup into the database. A
 * contact whose first name, last name or new email list lacks its token sets is not ready and
 * exposes a search request. applyChangeEvent takes the answering contact item, copies its token
 * sets into a new event and wraps that as an extended change set. performExecute then needs every
 * present name or email to have its tokens and upserts the tokenized contact, while preloadExecute
 * saves the raw strings. performExtend fills emailList, whose absence otherwise marks the event
 * incomplete.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.perform
import app.core.util.performQuery
import app.database.ContactDataByEmailQuery
import app.database.ContactUpsert
import app.db.ContactSaveTransaction
import app.dynamic.ContactTokenizedString
import app.messagecache.MutableMessageCache
import app.modification.AttachmentRequestSupplier
import app.search3.SearchItem
import app.search3.SearchRequest
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

data class ContactUpdatedEvent(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean = false,
    @JvmField
    val contactEmail: String,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val initials: String?,
    @JvmField
    val birthday: String?,
    @JvmField
    val company: String?,
    @JvmField
    val notes: String?,
    @JvmField
    val color: Int?,
    @JvmField
    val phoneList: List<String>?,
    @JvmField
    val groupList: List<String>?,
    @JvmField
    val newEmailList: List<String>?,
    val firstNameTokenSet: Set<String>?,
    val lastNameTokenSet: Set<String>?,
    val emailTokenSetList: List<Set<String>>?,
    @JvmField
    val emailList: List<String>?
) : Change(Change.EventType.CONTACT_UPDATED) {

    // The form without isUserRequestResult that the Java revision mapper calls; a change read from the server is no
    // user request result.
    constructor(
        time: Long,
        marker: String?,
        contactEmail: String,
        firstName: String?,
        lastName: String?,
        initials: String?,
        birthday: String?,
        company: String?,
        notes: String?,
        color: Int?,
        phoneList: List<String>?,
        groupList: List<String>?,
        newEmailList: List<String>?,
        firstNameTokenSet: Set<String>?,
        lastNameTokenSet: Set<String>?,
        emailTokenSetList: List<Set<String>>?,
        emailList: List<String>?
    ) : this(
        time, marker, false, contactEmail, firstName, lastName, initials, birthday, company, notes, color, phoneList,
        groupList, newEmailList, firstNameTokenSet, lastNameTokenSet, emailTokenSetList, emailList
    )
    /**
     * Chat items are built on first access by the supplier given this event; the NONE mode has no
     * locking, so the property is meant to be read from one thread.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, AttachmentRequestSupplier(3, this) as () -> List<ChatEvent>)
    /**
     * Fixed at construction, so a copy made by performExtend with the fetched list is a new event
     * that counts as complete.
     */
    override val isIncomplete = emailList == null

    /**
     * Each name or email field that is set must come with its token sets: firstName "Ann" with
     * firstNameTokenSet null makes this false, while a null firstName needs no tokens. The backing
     * field is JVM-transient and is skipped when the event is serialized.
     */
    @Transient
    override val isReady = !(firstName != null && firstNameTokenSet == null || lastName != null && lastNameTokenSet == null || newEmailList != null && emailTokenSetList == null)
    /**
     * Only a not-ready event asks for search results, sending the raw names and new emails; a
     * ready event has no request.
     */
    @Transient
    override val request = if (isReady) null else SearchRequest.ContactRequest(firstName, lastName, newEmailList)

    override suspend fun performExecute(
        tx: WriteTransaction<*, *>,
        localTx: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        files: FileStorage,
        moshi: Moshi
    ) {
        // requireNotNull throws IllegalArgumentException when a present value has no tokens, so
        // execution depends on the isReady condition already holding.
        val firstNameValue = if (firstName != null) ContactTokenizedString(firstName, requireNotNull(firstNameTokenSet)) else null
        val lastNameValue = if (lastName != null) ContactTokenizedString(lastName, requireNotNull(lastNameTokenSet)) else null
        // Each email is paired with the token set at the same index: for ["a@x", "b@x"], index 1
        // takes emailTokenSetList[1], and a shorter token list makes that lookup throw.
        val emailValue = newEmailList?.mapIndexed { index, email -> ContactTokenizedString(email, requireNotNull(emailTokenSetList)[index]) }
        // getOrThrow rethrows a failed upsert, so the failure reaches the caller instead of being
        // dropped.
        performQuery(
            ContactUpsert(
                contactEmail,
                firstNameValue,
                lastNameValue,
                initials,
                birthday,
                company,
                notes,
                color,
                phoneList,
                groupList,
                emailValue
            ),
            tx
        ).getOrThrow()
    }

    override suspend fun performExtend(tx: WriteTransaction<*, *>, localTx: TransactionOperations<*, *>, messageCache: MutableMessageCache): Change? {
        // Reads the contact's stored emails in the same transaction; copy keeps every other field
        // and recomputes isIncomplete from the new list.
        val emailList = perform(ContactDataByEmailQuery(contactEmail), tx).getOrThrow()
        return copy(emailList = emailList)
    }

    /**
     * Only a SearchItem.ContactItem is accepted; any other item type fails the cast with
     * ClassCastException. The copy takes the searched token sets, and its isReady and request are
     * recomputed from them.
     */
    override fun applyChangeEvent(request: SearchItem): ChangeSetOutcome? {
        checkNotNull(request)
        val item = request as SearchItem.ContactItem
        return MailUtil.toExtendedChangeSet(copy(
            firstNameTokenSet = item.firstNameTokenSet,
            lastNameTokenSet = item.lastNameTokenSet,
            emailTokenSetList = item.emailTokenSetList
        ))
    }

    override suspend fun preloadExecute(
        tx: TransactionOperations<*, *>,
        localTx: TransactionOperations<*, *>,
        files: FileStorage,
        moshi: Moshi
    ) {
        // Unlike performExecute, this save takes plain strings and the raw newEmailList, so it
        // needs no token sets and does not depend on isReady.
        performQuery(ContactSaveTransaction(contactEmail, firstName, lastName, initials, birthday, company, notes, color, phoneList, groupList, newEmailList), tx).getOrThrow()
    }

    /**
     * Prints every constructor property under the name ContactUpdated.
     */
    override fun toString(): String =
        "ContactUpdated(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, contactEmail=$contactEmail, " +
            "firstName=$firstName, lastName=$lastName, initials=$initials, birthday=$birthday, company=$company, " +
            "notes=$notes, color=$color, phoneList=$phoneList, groupList=$groupList, newEmailList=$newEmailList, " +
            "firstNameTokenSet=$firstNameTokenSet, lastNameTokenSet=$lastNameTokenSet, " +
            "emailTokenSetList=$emailTokenSetList, emailList=$emailList)"
}
