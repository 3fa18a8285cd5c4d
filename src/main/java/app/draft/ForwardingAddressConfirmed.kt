/*
 * Records a confirmed forwarding email as an active forwarding entry that carries no verification
 * data. The write can run on two paths: performExecute upserts through ForwardingUpsert on the
 * first write transaction, and preloadExecute does the same through ForwardingUpserter on the
 * first operations object. On both paths, getOrThrow turns a failed query into an exception.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.attachment.counter.FileStorage
import chunk.ChatEvent
import app.auth.TwoFaContactFileFactory
import app.core.util.performQuery
import app.database.ForwardingUpsert
import app.db.ForwardingUpserter
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction

data class ForwardingAddressConfirmed(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean = false,
    @JvmField
    val email: String
) : Change(Change.EventType.FORWARDING_ADDRESS_CONFIRMED) {

    // The form without isUserRequestResult that the Java revision mapper calls; a change read from the server is no
    // user request result.
    constructor(time: Long, marker: String?, email: String) : this(time, marker, false, email)

    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // The factory result is cast to List<ChatEvent>, so a result that is not a List throws
        // ClassCastException on the first read of items.
        TwoFaContactFileFactory(7, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The email is upserted with active set to true and the three trailing values null, and
        // getOrThrow rethrows a failed query instead of letting the change finish.
        ForwardingUpsert(
            email,
            true,
            null,
            null,
            null
        ).performQuery(transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        operations: TransactionOperations<*, *>,
        otherOperations: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // This is the same upsert as performExecute, but named arguments show what the nulls are:
        // there is no request id, verification id or verification token.
        ForwardingUpserter(
            requestId = null,
            email = email,
            active = true,
            verificationId = null,
            verificationToken = null
        ).performQuery(operations).getOrThrow()
    }
}
