/*
 * Changes an identity's email in the local and preload databases, finding the row by its old
 * email. isUserRequestResult comes last in the constructor, after both emails, unlike the filter
 * changes. Positional callers must keep that order.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.EntitySupplier
import app.change.ChangeSetOutcome
import app.core.util.performQuery
import app.database.IdentityUpdate
import app.db.UpdateIdentityQuery
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.IdentityUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * The identity found by identityEmail gets newIdentityEmail; the other columns keep their values.
 */
data class IdentityEmailUpdated(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val identityEmail: String,
    @JvmField
    val newIdentityEmail: String,
    override val isUserRequestResult: Boolean
) : Change(Change.EventType.IDENTITY_EMAIL_UPDATED) {

    /**
     * Built on first access with no locking. The unchecked cast expects EntitySupplier to return
     * ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        EntitySupplier(6, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // The new email goes in the second argument. The third (name) and fourth (confirmed) stay
        // null, so those columns keep their values. For example, old email a and new email b
        // rewrite only that row's email, to b.
        performQuery(IdentityUpdate(identityEmail, newIdentityEmail, null, null), transaction).getOrThrow()
    }

    /**
     * IdentityUpdateUserRequest also matches in IdentityNameUpdated, and no field of the request
     * is compared here. A single update request can therefore mark either kind of change.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is IdentityUpdateUserRequest -> ChangeSetOutcome.ExtendedChangeSet(copy(isUserRequestResult = true), emptyList())
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload write uses the same argument order. A failure is rethrown.
        performQuery(UpdateIdentityQuery(identityEmail, newIdentityEmail, null, null), transaction).getOrThrow()
    }
}
