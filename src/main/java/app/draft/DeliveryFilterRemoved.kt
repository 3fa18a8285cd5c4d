/*
 * Models the removal of a delivery filter as a Change that exposes one filter-removed chat event
 * and deletes the filter by its id. Both performExecute and preloadExecute run one operation
 * against the first transaction they receive and throw if it fails. A matching user request turns
 * the change into a copy flagged as a user-request result.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.change.ChangeSetOutcome
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent
import app.attachment.counter.FileStorage
import app.database.FilterRemoveTransaction
import app.messagecache.MutableMessageCache
import net.calrarex.mail.data.mail.userrequest.FilterRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.data.revision.MailUtil
import app.db.DeleteFilterQuery
import app.core.util.perform

data class DeliveryFilterRemoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val filterId: Long
) : Change(Change.EventType.DELIVERY_FILTER_REMOVED) {
    /**
     * Built on first access without synchronization. The list only ever holds the filter removed
     * event.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) { listOf(ChatEvent.FilterRemovedEvent(filterId)) }

    /**
     * Only the first transaction is used; the second transaction, message cache, storage and moshi
     * are ignored here.
     */
    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // getOrThrow turns a failed result into an exception, so a failed removal stops the caller
        // instead of passing silently.
        perform(FilterRemoveTransaction(filterId), transaction).getOrThrow()
    }

    /**
     * The copy keeps time, marker and filterId and only sets isUserRequestResult to true; any
     * other request type leaves the change set unchanged.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome = when (userRequest) {
        is FilterRemoveUserRequest -> MailUtil.toExtendedChangeSet(DeliveryFilterRemoved(
            time, marker, true,
            filterId
        ))
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(transaction: TransactionOperations<*, *>, otherTransaction: TransactionOperations<*, *>, storage: FileStorage, moshi: Moshi) {
        // Preloading removes the filter through a delete query rather than the transaction used by
        // performExecute.
        perform(DeleteFilterQuery(filterId), transaction).getOrThrow()
    }
}
