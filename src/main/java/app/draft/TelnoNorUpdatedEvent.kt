/*
 * Applies one TelnoNorUpdate to a configuration stored as JSON in a key-value table.
 * performExecute and preloadExecute both read the stored string through the Moshi adapter, apply
 * the update and write back only when the result differs, each through its own key and query
 * types. A matching ImnSetUserRequest turns the event into an extended change set flagged as a
 * user request result, and any other request leaves it unchanged.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.perform
import app.core.util.performQuery
import app.database.KeyValueQuery
import app.database.KeyValueUpdate
import app.db.ReadKeyValue
import app.db.UpdateKeyValue
import app.messagecache.MutableMessageCache
import app.settings.ProvidersFactory
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import net.calrarex.mail.data.mail.userrequest.ImnSetUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Event that merges an TelnoNorUpdate into the stored IMN config; its one chat item carries the
 * update to the IMN config readers.
 */
data class TelnoNorUpdatedEvent(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean = false,
    @JvmField
    val telnoNorUpdate: TelnoNorUpdate
) : Change(Change.EventType.IMN_CONFIG_UPDATED) {
    /**
     * Built lazily from ProvidersFactory with this event, without locking.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, ProvidersFactory(2, this) as () -> List<ChatEvent>)

    /**
     * The stored value must decode to a config, because a null from fromJson fails checkNotNull
     * with IllegalStateException. Comparing the updated config with the old one skips the write
     * when the update changes nothing.
     */
    override suspend fun performExecute(
        tx: WriteTransaction<*, *>,
        localTx: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        files: FileStorage,
        moshi: Moshi
    ) {
        val adapter = TelnoNorJsonAdapter(moshi)
        var telnoNor = checkNotNull(adapter.fromJson(perform(KeyValueQuery(3L, null), tx).getOrThrow()))
        val newTelnoNor = telnoNor.applyUpdate(telnoNorUpdate)
        if (newTelnoNor == telnoNor) return
        telnoNor = newTelnoNor
        performQuery(KeyValueUpdate(3L, adapter.toJson(telnoNor)), tx).getOrThrow()
    }

    /**
     * Same read, update and conditional write as performExecute, done through ReadKeyValue and
     * UpdateKeyValue on key 2L instead of the query types on key 3L.
     */
    override suspend fun preloadExecute(tx: TransactionOperations<*, *>, localTx: TransactionOperations<*, *>, files: FileStorage, moshi: Moshi) {
        val adapter = TelnoNorJsonAdapter(moshi)
        var telnoNor = checkNotNull(adapter.fromJson(perform(ReadKeyValue(2L), tx).getOrThrow()))
        val newTelnoNor = telnoNor.applyUpdate(telnoNorUpdate)
        if (newTelnoNor == telnoNor) return
        telnoNor = newTelnoNor
        performQuery(UpdateKeyValue(2L, adapter.toJson(telnoNor)), tx).getOrThrow()
    }

    /**
     * Copies the time, marker and update into a new event with isUserRequestResult true, so the
     * resulting change set is marked as the result of the user's request.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>) = when (request) {
        is ImnSetUserRequest -> MailUtil.toExtendedChangeSet(TelnoNorUpdatedEvent(time, marker, true, telnoNorUpdate))
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override fun toString(): String =
        "TelnoNorUpdated(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, telnoNorUpdate=$telnoNorUpdate)"
}
