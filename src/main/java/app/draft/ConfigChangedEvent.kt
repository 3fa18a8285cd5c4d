/*
 * Applies a partial config update as a change: the stored config is read as JSON, the update's
 * values are laid over it key by key, and the merged config is written back under the same key
 * only when it differs. performExecute does this on a WriteTransaction with KeyValueQuery and
 * KeyValueUpdate on key 2, and preloadExecute does it on TransactionOperations with ReadKeyValue
 * and UpdateKeyValue on key 1. In both paths the read must come before the write, because the
 * write stores the whole merged config, not just the changed values.
 */
package app.draft

import app.attachment.counter.FileStorage
import com.squareup.moshi.Moshi
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import chunk.ChatEvent
import app.core.util.perform
import app.core.util.performQuery
import app.database.KeyValueQuery
import app.database.KeyValueUpdate
import app.db.ReadKeyValue
import app.db.UpdateKeyValue
import app.messagecache.MutableMessageCache
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.config.Config
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter
import net.calrarex.mail.common.model.mail.config.ConfigUpdate
import app.modification.FolderRequestSupplier
import net.calrarex.mail.data.mail.userrequest.ConfigSetUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Change that merges a partial config update into the stored config; a non-empty update is one
 * chat item.
 */
data class ConfigChangedEvent(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val configUpdate: ConfigUpdate
) : Change(Change.EventType.CONFIG_CHANGED) {
    /**
     * Built once, on first access. NONE does no locking, so the first access must not race between
     * threads.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemList by lazy(LazyThreadSafetyMode.NONE, FolderRequestSupplier(4, this) as () -> List<ChatEvent>)

    /**
     * Each read returns the same list instance once the lazy value has been built.
     */
    override val items: List<ChatEvent> get() = itemList
    /**
     * Leaves out the item list; as in any data class, equals and hashCode also use only the
     * constructor properties.
     */
    override fun toString(): String =
        "ConfigChanged(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, configUpdate=$configUpdate)"

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        imnFiles: FileStorage,
        moshi: Moshi
    ) {
        val adapter = ConfigJsonAdapter(moshi)
        // getOrThrow rethrows a failed read, and checkNotNull throws IllegalStateException when
        // the stored JSON decodes to null, so the merge never starts from an absent config.
        val oldConfig = checkNotNull(adapter.fromJson(perform(KeyValueQuery(2L, null), transaction).getOrThrow()))
        // Merge the update into the stored config; nothing is written if it stays the same
        val updatedConfig = configUpdate.valueMap
            .takeUnless { it.isEmpty() }
            ?.let { updates -> oldConfig.valueMap.toMutableMap().apply { putAll(updates) } }
            ?.let { Config(it) }
            ?: oldConfig
        // For example, stored {a=1, b=2} with update {b=3} becomes {a=1, b=3} and is written; an
        // empty update keeps the very same oldConfig instance, so this returns.
        if (updatedConfig == oldConfig) return
        val json = adapter.toJson(updatedConfig)
        // Replaces the whole stored JSON with the merged config; a failed update is rethrown to
        // the caller.
        performQuery(KeyValueUpdate(2L, json), transaction).getOrThrow()
    }

    /**
     * Only a ConfigSetUserRequest yields a change set, built from this event's own time, marker
     * and update with isUserRequestResult set to true; any other request leaves the set unchanged.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome = when (userRequest) {
        is ConfigSetUserRequest -> MailUtil.toExtendedChangeSet(ConfigChangedEvent(time, marker, isUserRequestResult = true, configUpdate))
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transactionOperations: TransactionOperations<*, *>,
        otherTransactionOperations: TransactionOperations<*, *>,
        imnFiles: FileStorage,
        moshi: Moshi
    ) {
        val adapter = ConfigJsonAdapter(moshi)
        // Same read, merge and write as performExecute, but against key 1 through the preload
        // operations.
        val oldConfig = checkNotNull(adapter.fromJson(perform(ReadKeyValue(1L), transactionOperations).getOrThrow()))
        // Merge the update into the stored config; nothing is written if it stays the same
        val updatedConfig = configUpdate.valueMap
            .takeUnless { it.isEmpty() }
            ?.let { updates -> oldConfig.valueMap.toMutableMap().apply { putAll(updates) } }
            ?.let { Config(it) }
            ?: oldConfig
        if (updatedConfig == oldConfig) return
        val json = adapter.toJson(updatedConfig)
        performQuery(UpdateKeyValue(1L, json), transactionOperations).getOrThrow()
    }
}
