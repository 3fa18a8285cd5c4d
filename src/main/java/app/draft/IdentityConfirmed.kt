/*
 * Sets the confirmed flag of one identity, looked up by email, in both databases. There is no
 * applyUserRequest override, so user requests leave this change as Change's default returns it.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.FinalizeSupplier
import app.core.util.performQuery
import app.database.IdentityUpdate
import app.db.UpdateIdentityQuery
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

/**
 * An identity confirmed on the server. Only the server reports it, so isUserRequestResult is
 * always false.
 */
data class IdentityConfirmed(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val identityEmail: String
) : Change(Change.EventType.IDENTITY_CONFIRMED) {

    /**
     * A getter rather than a constructor field, so the data class copy cannot set it to true.
     */
    override val isUserRequestResult: Boolean
        get() = false

    /**
     * Built lazily without locking. The cast expects FinalizeSupplier to return ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        FinalizeSupplier(6, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // The two nulls leave the email and name as they are, and true is the confirmed value. A
        // failed update is rethrown.
        performQuery(IdentityUpdate(identityEmail, null, null, true), transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The same update in the preload database through UpdateIdentityQuery, with the same
        // argument layout.
        performQuery(UpdateIdentityQuery(identityEmail, null, null, true), transaction).getOrThrow()
    }
}
