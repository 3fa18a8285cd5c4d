/*
 * Sets the default identity by email as a change, with no read or merge step: performExecute
 * issues SetDefaultIdentity on the write transaction and preloadExecute issues
 * SetDefaultIdentityQuery on the preload operations, each rethrowing a failed result.
 * applyUserRequest answers only an IdentitySetDefaultUserRequest, returning a copy flagged as a
 * user request result.
 */
package app.draft

import app.attachment.counter.FileStorage
import com.squareup.moshi.Moshi
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import chunk.ChatEvent
import app.core.util.performQuery
import app.database.SetDefaultIdentity
import app.db.SetDefaultIdentityQuery
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.IdentitySetDefaultUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Change that marks the identity with identityEmail as the default; its one chat item tells the
 * identity list.
 */
data class IdentitySetDefaultEvent(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val identityEmail: String
) : Change(Change.EventType.IDENTITY_SET_DEFAULT) {
    /**
     * Built once on first access without locking, so that first access must not race between
     * threads; the cast checks only that the result is a List, not the type of its elements.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemList by lazy(LazyThreadSafetyMode.NONE) { app.factory3.SearchHistorySupplier(2, this).invoke() as List<ChatEvent> }

    /**
     * Every read after the first returns the same cached list.
     */
    override val items: List<ChatEvent> get() = itemList
    override fun toString(): String =
        "IdentitySetDefault(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, identityEmail=$identityEmail)"

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        imnFiles: FileStorage,
        moshi: Moshi
    ) {
        // Passes identityEmail exactly as stored in this event; getOrThrow turns a failed query
        // into an exception for the caller.
        performQuery(SetDefaultIdentity(identityEmail), transaction).getOrThrow()
    }

    /**
     * The copy keeps this event's time, marker and email rather than taking any of them from the
     * request.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome = when (userRequest) {
        is IdentitySetDefaultUserRequest -> MailUtil.toExtendedChangeSet(IdentitySetDefaultEvent(time, marker, isUserRequestResult = true, identityEmail))
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transactionOperations: TransactionOperations<*, *>,
        otherTransactionOperations: TransactionOperations<*, *>,
        imnFiles: FileStorage,
        moshi: Moshi
    ) {
        performQuery(SetDefaultIdentityQuery(identityEmail), transactionOperations).getOrThrow()
    }
}
