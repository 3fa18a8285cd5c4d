/*
 * Represents the removal of one forwarding address. performExecute deactivates the address and
 * then runs a stale-forwarding cleanup, while preloadExecute removes the address and then deletes
 * orphans. In each, the steps run in order on one transaction, and a failure in the first throws
 * before the second can run. applyUserRequest turns this change into a confirmed copy when it
 * meets a ForwardingRemoveUserRequest. Equality and hashing cover time, marker, the flag and the
 * email.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.TwoFaContactListFactory
import app.change.ChangeSetOutcome
import app.core.util.perform
import app.database.ForwardingDeactivateTransaction
import app.database.StaleForwardingDeleter
import app.db.DeleteOrphanLanlatorTransaction
import app.db.RemoveForwardingTransaction
import app.data.revision.MailUtil
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

class ForwardingAddressRemoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val email: String
) : Change(Change.EventType.FORWARDING_ADDRESS_REMOVED) {

    /**
     * Computed on the first read of items and then cached, with no locking.
     */
    private val lazyItems by lazy(LazyThreadSafetyMode.NONE, TwoFaContactListFactory(5, this) as () -> List<ChatEvent>)



    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ForwardingAddressRemoved) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (marker != other.marker) {
            return false
        }
        return if (isUserRequestResult != other.isUserRequestResult) {
            false
        } else email == other.email
    }

    override val items: List<ChatEvent>
        get() = lazyItems


    override fun hashCode(): Int {
        // Same 31-multiplier scheme as equals: time, marker (0 if null), the flag as 1231 or 1237,
        // and then the email.
        return (31 * ((time.hashCode() * 31 + (marker?.hashCode() ?: 0)) * 31 + (if (isUserRequestResult) 1231 else 1237)) + email.hashCode())
    }

    override suspend fun performExecute(
        writeTransaction: WriteTransaction<*, *>,
        secondWriteTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // Runs before the cleanup on the same transaction; if it throws, the cleanup on the next
        // line is skipped.
        perform(ForwardingDeactivateTransaction(email), writeTransaction).getOrThrow()
        // Takes null rather than the email, so this step does not use the removed address.
        perform(StaleForwardingDeleter(null), writeTransaction).getOrThrow()
    }

    /**
     * Only the request's runtime type is checked, not its contents, so any
     * ForwardingRemoveUserRequest yields a copy with isUserRequestResult set to true, wrapped by
     * MailUtil.toExtendedChangeSet. Any other request yields the shared UnchangedChangeSet.
     */
    override fun applyUserRequest(messengerRequest: UserRequest<*, *, *>): ChangeSetOutcome {
        if (messengerRequest !is ForwardingRemoveUserRequest) {
            return ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
        return MailUtil.toExtendedChangeSet(
            ForwardingAddressRemoved(time, marker, true, email)
        )
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        secondTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // Removal comes first, then the orphan deletion with a null argument, each throwing on
        // failure.
        perform(RemoveForwardingTransaction(email), transaction).getOrThrow()
        perform(DeleteOrphanLanlatorTransaction(null), transaction).getOrThrow()
    }

    override fun toString(): String {
        return "ForwardingAddressRemoved(time=" + time + ", marker=" + marker + ", isUserRequestResult=" + isUserRequestResult + ", email=" + email + ")"
    }
}
