package app.draft

import app.attachment.counter.FileStorage
import app.auth.AdapterSupplier
import app.core.util.performQuery
import app.database.ForwardingUpsert
import app.dynamic.QueueStatus
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction

/**
 * A confirmation request for a forwarding address: its id, its status as the server names it and
 * when it expires. The forwarding row is updated, or inserted unconfirmed. Only the server
 * reports it, so isUserRequestResult is always false.
 */
data class ForwardingRequestSet(
    override val time: Long,
    override val marker: String?,
    @JvmField
    val email: String,
    @JvmField
    val requestId: String,
    @JvmField
    val requestStatus: String,
    @JvmField
    val requestExpiresAt: Long
) : Change(Change.EventType.FORWARDING_REQUEST_SET) {

    override val isUserRequestResult: Boolean
        get() = false

    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        AdapterSupplier(7, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // The local table keeps the status ordinal; an unknown status counts as QUEUED, as in the
        // full forwarding sync.
        val status = QueueStatus.entries.firstOrNull { it.value == requestStatus } ?: QueueStatus.QUEUED
        performQuery(
            ForwardingUpsert(email, null, requestId, status.ordinal.toLong(), requestExpiresAt),
            transaction
        ).getOrThrow()
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        performQuery(
            app.db.ForwardingUpsert(requestExpiresAt, email, null, requestId, requestStatus),
            transaction
        ).getOrThrow()
    }
}
