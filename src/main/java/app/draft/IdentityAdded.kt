/*
 * Models the addition of a sender identity as a Change that exposes one identity-added chat event
 * and writes the name and email to the database. performExecute inserts a full IdentityData
 * record, while preloadExecute runs a plain insert query with just email and name; each throws on
 * failure. The class writes its own equals, hashCode and toString over all five fields, so two
 * instances with the same values compare equal.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.change.ChangeSetOutcome
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent
import app.attachment.counter.FileStorage
import app.dynamic.IdentityData
import app.database.IdentityInsert
import app.messagecache.MutableMessageCache
import net.calrarex.mail.data.mail.userrequest.IdentityAddUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.data.revision.MailUtil
import app.db.InsertIdentityQuery
import app.core.util.perform

class IdentityAdded(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val identityName: String,
    @JvmField
    val identityEmail: String,
    override val isUserRequestResult: Boolean
) : Change(Change.EventType.IDENTITY_ADDED) {
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) { listOf(ChatEvent.IdentityAdded(identityName, identityEmail)) }

    override suspend fun performExecute(transaction: WriteTransaction<*, *>, otherTransaction: WriteTransaction<*, *>, messageCache: MutableMessageCache, storage: FileStorage, moshi: Moshi) {
        // IdentityData takes the email before the name, the reverse of this class's constructor
        // order, and all three boolean arguments are passed as false.
        perform(
            IdentityInsert(
                IdentityData(
                    identityEmail,
                    identityName,
                    false,
                    false,
                    false
                )
            ),
            transaction
        ).getOrThrow()
    }

    /**
     * The copy keeps every field and only sets isUserRequestResult to true; here the flag is the
     * last constructor argument, unlike in DeliveryFilterRemoved.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome = when (userRequest) {
        is IdentityAddUserRequest -> MailUtil.toExtendedChangeSet(IdentityAdded(time, marker, identityName, identityEmail, true))
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(transaction: TransactionOperations<*, *>, otherTransaction: TransactionOperations<*, *>, storage: FileStorage, moshi: Moshi) {
        // getOrThrow turns a failed insert into an exception, the same as in performExecute.
        perform(InsertIdentityQuery(identityEmail, identityName), transaction).getOrThrow()
    }

    /**
     * Compares the same five fields that hashCode combines, which keeps equal objects hashing
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityAdded) return false
        return time == other.time &&
            marker == other.marker &&
            isUserRequestResult == other.isUserRequestResult &&
            identityName == other.identityName &&
            identityEmail == other.identityEmail
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // A null marker adds 0, so for time 1 and a null marker the running value is 1 * 31 + 0 =
        // 31.
        result = result * 31 + (marker?.hashCode() ?: 0)
        result = result * 31 + isUserRequestResult.hashCode()
        result = result * 31 + identityName.hashCode()
        result = result * 31 + identityEmail.hashCode()
        return result
    }

    /**
     * Fields appear in the order time, marker, isUserRequestResult, identityName, identityEmail,
     * which is not the constructor order.
     */
    override fun toString(): String =
        "IdentityAdded(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, " +
            "identityName=$identityName, identityEmail=$identityEmail)"
}
