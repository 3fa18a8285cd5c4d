/*
 * Describes the addition of one forwarding address as a Change. performExecute writes the address
 * with ForwardingAddWriter, and preloadExecute writes it with ForwardingCreate; both throw if the
 * call fails. performExtend returns a copy whose confirmation state is read from the store. When a
 * matching add request arrives, applyUserRequest marks a copy as the result of a user request.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.attachment.counter.FileStorage
import app.auth.LoginBlockedContactFactory
import app.change.ChangeSetOutcome
import app.core.util.perform
import app.database.ForwardingAddWriter
import app.database.ForwardingConfirmedQuery
import app.db.ForwardingCreate
import app.messagecache.MutableMessageCache
import app.data.revision.MailUtil
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.ForwardingAddUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class ForwardingAddressAdded(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val email: String,
    @JvmField
    val isConfirmed: Boolean?
) : Change(Change.EventType.FORWARDING_ADDRESS_ADDED) {

    // The confirmation state is loaded later by loadMissingData
    @Transient
    override val isIncomplete = isConfirmed == null

    /**
     * Each instance, including every copy, builds its own list on first access.
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first reads may build the list
     * twice.
     */
    override val items: List<ChatEvent> get() = lazyItems.value

    /**
     * The added address, once extended, as one ForwardingAddedEvent.
     */
    @Suppress("UNCHECKED_CAST")
    private val lazyItems = lazy(LazyThreadSafetyMode.NONE, LoginBlockedContactFactory(5, this) as () -> List<ChatEvent>)

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        contactsTransaction: WriteTransaction<*, *>,
        messagesCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(ForwardingAddWriter(email), transaction).getOrThrow()
    }

    /**
     * isIncomplete is evaluated again in the copy's constructor, so a non-null result from the
     * query marks the copy as complete.
     */
    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        contactsTransaction: TransactionOperations<*, *>,
        messagesCache: MutableMessageCache
    ) = copy(isConfirmed = perform(ForwardingConfirmedQuery(email), transaction).getOrThrow())

    /**
     * Only a ForwardingAddUserRequest changes anything: the copy with isUserRequestResult set is
     * wrapped as an extended change set. Any other request gets the shared unchanged outcome.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome =
        if (request is ForwardingAddUserRequest) MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true))
        else ChangeSetOutcome.UnchangedChangeSet.INSTANCE

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        contactsTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        perform(ForwardingCreate(email), transaction).getOrThrow()
    }
}
