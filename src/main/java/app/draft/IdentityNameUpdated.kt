/*
 * Sets a new display name on the identity found by email, in the local and preload databases.
 * isUserRequestResult follows the name in the constructor, and applyUserRequest sets it when an
 * identity update request matches.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.AlertSupplier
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
 * The identity found by identityEmail gets newIdentityName; the other columns keep their values.
 */
data class IdentityNameUpdated(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val identityEmail: String,
    @JvmField
    val newIdentityName: String,
    override val isUserRequestResult: Boolean
) : Change(Change.EventType.IDENTITY_NAME_UPDATED) {

    /**
     * Built lazily without locking. The cast expects AlertSupplier to return ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        AlertSupplier(6, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // The name goes in the third argument. The second (email) and fourth (confirmed) are null,
        // which leaves those columns as they are. A failed query is rethrown.
        performQuery(IdentityUpdate(identityEmail, null, newIdentityName, null), transaction).getOrThrow()
    }

    /**
     * Shares IdentityUpdateUserRequest with IdentityEmailUpdated and checks nothing in the
     * request. Any such request therefore marks a change of either kind.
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
        // Same identity and name, written to the preload database with the same argument layout.
        performQuery(UpdateIdentityQuery(identityEmail, null, newIdentityName, null), transaction).getOrThrow()
    }
}
