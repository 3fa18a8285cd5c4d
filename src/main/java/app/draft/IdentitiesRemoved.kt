/*
 * Deletes identities by email from the local and preload databases. The whole email list goes into
 * one query per database, so every removal in this change runs inside the caller's transaction.
 * applyUserRequest marks the change when an identity delete request arrives.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.AdapterListSupplier
import app.change.ChangeSetOutcome
import app.core.util.performQuery
import app.database.IdentityDeleteTransaction
import app.db.IdentityEmailDeleter
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.IdentityDeleteUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Identities removed on the server, one IdentityRemovedEvent per email.
 */
data class IdentitiesRemoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val identityEmailList: List<String>
) : Change(Change.EventType.IDENTITIES_REMOVED) {

    /**
     * Computed once on first read, without locking. The cast expects AdapterListSupplier to return
     * ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        AdapterListSupplier(7, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // An empty list still runs the query. A failure is rethrown through getOrThrow.
        performQuery(IdentityDeleteTransaction(identityEmailList), transaction).getOrThrow()
    }

    /**
     * Any IdentityDeleteUserRequest matches, whatever emails it names. The marked copy keeps the
     * same email list.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is IdentityDeleteUserRequest -> ChangeSetOutcome.ExtendedChangeSet(copy(isUserRequestResult = true), emptyList())
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload database gets the same list through IdentityEmailDeleter. A failure is
        // rethrown.
        performQuery(IdentityEmailDeleter(identityEmailList), transaction).getOrThrow()
    }
}
