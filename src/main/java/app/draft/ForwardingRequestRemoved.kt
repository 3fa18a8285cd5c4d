/*
 * Removes the forwarding request for one email. Each path runs an update for that email followed
 * by a cleanup query: the preload path uses DeleteOrphanLanlatorTransaction and the write path
 * uses StaleForwardingDeleter, both in the same transaction. The change emits no chat events and
 * is never a user-request result.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.database.ForwardingRequestUpdate
import app.database.StaleForwardingDeleter
import app.db.DeleteOrphanLanlatorTransaction
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction

data class ForwardingRequestRemoved(
    override val time: Long, override val marker: String?,
    @JvmField
    val email: String
) : Change(Change.EventType.FORWARDING_REQUEST_REMOVED) {

    /**
     * A getter rather than a constructor property, so copy and the generated equals ignore it.
     */
    override val isUserRequestResult: Boolean
        get() = false

    private val lazyItems: Lazy<List<ChatEvent>> = lazy(LazyThreadSafetyMode.NONE) { listOf() }

    override val items: List<ChatEvent>
        get() = lazyItems.value


    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {

        ForwardingRequestUpdate(email).performQuery(transaction).getOrThrow()
        // Runs only after the update succeeds, because a failed update throws first.
        DeleteOrphanLanlatorTransaction(null).performQuery(transaction).getOrThrow()
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {

        ForwardingRequestUpdate(email).performQuery(transaction).getOrThrow()
        // Runs second, in the same transaction, and is skipped if the update throws.
        StaleForwardingDeleter(null).performQuery(transaction).getOrThrow()
    }

    // The always-false flag still takes part in hashCode and toString
    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, and a null marker adds 0. Since the
        // flag's term never changes, objects equal under the generated equals still get equal
        // hashes.
        var result = time.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + isUserRequestResult.hashCode()
        return 31 * result + email.hashCode()
    }

    override fun toString(): String =
        "ForwardingRequestRemoved(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, email=$email)"

}
