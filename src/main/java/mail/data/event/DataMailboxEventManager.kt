/*
 * Keeps a stored record of when each account's mailbox event was last handled, and emits a key
 * event when a retryable error arrives for an account with no recent record. Startup runs the
 * upgrade and prunes old entries, then subscribes to two error flows. onMailboxEventHandled waits
 * for that startup job before writing. Both writers hold one mutex around the load, change and
 * save of a single stored string.
 */
package mail.data.event

import account.lookup.getAccountNameById
import app.account.DataAccountManagerApi
import app.async.Clock
import app.factory3.MailErrorData
import app.factory3.MailStore
import app.keyvaluestorage.KeyValueStorageMapper
import app.upgrade.UpgradeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.mailbox.MailboxEventEntity

class DataMailboxEventManager(
    private val scope: CoroutineScope,
    private val storage: KeyValueStorageMapper,
    private val upgradeController: UpgradeController,
    private val accountManager: DataAccountManagerApi,
    private val errorSource: MailStore,
) : MailboxEventHandler {
    /**
     * The extra buffer lets emit return without suspending until 64 events are waiting for slow
     * collectors.
     */
    private val eventFlow = MutableSharedFlow<MailboxEventEntity>(extraBufferCapacity = 64)
    private val lock: Mutex = Mutex()
    private var jobSignal: Job? = null

    init {
        jobSignal = scope.launch {
            upgradeController.runUpgrade()
            val entries = loadMaintenanceTimestamps()
            // Loading drops entries older than three minutes, so saving the result rewrites the
            // storage without them, or removes the key if none remain.
            saveMaintenanceTimestamps(entries)
            accountManager.getSynchronizationEvents().onEach { errorEntity ->
                handleAccountError(errorEntity)
            }.launchIn(scope)
            errorSource.getDatabase().onEach { errorEntity ->
                handleAccountError(errorEntity)
            }.launchIn(scope)
        }.also {
            // Clearing the job on completion lets later calls skip the join.
            it.invokeOnCompletion {
                jobSignal = null
            }
        }
    }

    override fun getScope(): MutableSharedFlow<MailboxEventEntity> = eventFlow

    override suspend fun onMailboxEventHandled(timestamp: Long, eventEntity: MailboxEventEntity) {
        // Waits for the startup upgrade and pruning before touching storage.
        jobSignal?.join()
        val sig = when (eventEntity) {
            is MailboxEventEntity.AccountTimestampKey -> eventEntity
        }
        // The lock keeps this read, change and write from interleaving with handleAccountError.
        lock.withLock {
            val entries = loadMaintenanceTimestamps()
            val map = entries.toMutableMap()
            map[sig.name] = timestamp
            saveMaintenanceTimestamps(map)
        }
    }

    private suspend fun handleAccountError(
        errorEntity: MailErrorData,
    ) {
        // Non-retryable errors return before taking the lock.
        if (!RetryableErrorStatuses.retryableErrors.contains(errorEntity.errorType)) {
            return
        }
        lock.withLock {
            val accountId = errorEntity.accountId
            val accountName = accountManager.getAccountNameById(accountId)
            val entries = loadMaintenanceTimestamps()
            val containsKey = accountName in entries
            // Emits only when the account has no handled timestamp from the last three minutes, so
            // repeated errors within that window add no new event.
            if (!containsKey) {
                eventFlow.emit(MailboxEventEntity.AccountTimestampKey(accountId, accountName))
            }
            // Saving the pruned map removes expired entries even when nothing is emitted.
            saveMaintenanceTimestamps(entries)
        }
    }

    // Stored as "name;timestamp;name;timestamp…"; entries older than three minutes are dropped.
    private suspend fun loadMaintenanceTimestamps(): Map<String?, Long> {
        val stored = storage.getString("mailbox_event_manager.maintenance_timestamps", null)
        if (stored == null || ';' !in stored) {
            return emptyMap()
        }
        val parts = stored.splitToSequence(';').iterator()
        // For example, with now = 1,000,000 the limit is 820,000: a stored 820,000 is dropped and
        // 820,001 is kept.
        val cacheTimeLimit = Clock.nowMillis() - 180_000L
        return buildMap {
            while (parts.hasNext()) {
                val key = parts.next()
                val value = parts.next().toLong()
                if (value > cacheTimeLimit) {
                    put(key, value)
                }
            }
        }
    }

    private suspend fun saveMaintenanceTimestamps(entries: Map<String?, Long>) {
        // For example, {a=5, b=7} is written as "a;5;b;7".
        val joined = entries.entries.joinToString(";") {
            "${it.key};${it.value}"
        }
        if (joined.isNotEmpty()) {
            storage.putStringAsync("mailbox_event_manager.maintenance_timestamps", joined)
        } else {
            storage.removeImmediately("mailbox_event_manager.maintenance_timestamps")
        }
    }
}
