/*
 * Tracks the app's storage use per account and starts a storage usage calculation when the set of
 * accounts changes. onUsageUpdated feeds the account flow into a collector, and publishUsageState
 * compares the accounts' values with those saved in the key-value store. It launches a detailed
 * calculation when they differ, and otherwise a basic one unless started is set. pendingJob holds
 * the one calculation in flight, and each publish cancels it before choosing again.
 */
package app.storage4

import analytics.AnalyticsReporter
import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.account.DataAccountManagerApi
import app.attachment.counter.FileRegistry
import app.avatar3.AvatarRepository
import app.concurrent.DispatcherSet
import app.keyvaluestorage.KeyValueStorageMapper
import app.storage.SuspendAction
import app.storage2.StorageStatistics
import app.storage2.StorageUsageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import storage.BasicStorageUsage
import org.apache.commons.collections4.BidiMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class DataStorageUsageMonitor(
    val context: Context,
    private val coroutineScope: CoroutineScope,
    val dispatchers: DispatcherSet,
    private val keyValueStore: KeyValueStorageMapper,
    val accountUsageSource: DataAccountManagerApi,
    val statsProvider: SuspendAction<StorageStatistics>,
    private val accountRepository: FileRegistry,
    private val eventTracker: AvatarRepository,
    val config: AnalyticsReporter
) : UsageUpdateListener {
    // The detailed calculation classifies file ids through these two.
    internal val attachmentRepository: FileRegistry get() = accountRepository
    internal val avatarRepository: AvatarRepository get() = eventTracker

    /**
     * The running calculation; publishUsageState cancels it first, so a newer account map replaces
     * older work.
     */
    private var pendingJob: Job? = null
    var started = false

    override fun onUsageUpdated() {
        coroutineScope.launch(dispatchers.computeDispatcher) {
            val alarmEnabledFlow = accountUsageSource.accounts
            val activeAccountFlow = AccountsFilterFlow(alarmEnabledFlow.filterNotNull())
            // distinctUntilChanged means the handler runs only when the mapped value actually
            // changes.
            UsageMapFlow(activeAccountFlow).distinctUntilChanged().collect(SynchronizedAccountsHandler(this@DataStorageUsageMonitor))
        }
    }

    // Waits until every account's flow emits false; a failing lookup counts as already false.
    suspend fun collectUsageForAccounts(accounts: Set<Long>) {
        val deferredList = ArrayList<Job>(accounts.size)
        for (accountId in accounts) {
            val flow = runCatching {
                accountUsageSource.getSynchronizer(accountId).getEnabledFlow()
            }.getOrElse { flowOf(false) }
            // The inner coroutineScope suspends until its launched wait ends, so accounts are
            // awaited one after another and each collected Job is already finished.
            deferredList += kotlinx.coroutines.coroutineScope {
                launch {
                    flow.first { !it }
                }
            }
        }
        deferredList.joinAll()
    }

    suspend fun publishUsageState(usages: BidiMap<Long, String>) {
        pendingJob?.cancel()
        if (usages.isEmpty()) {
            readReportedFlag()
        } else {
            val reported = loadReportedAccounts()
            // The saved names are compared as a set with the map's values, so order is ignored;
            // saved "a b" against values {b, a} counts as equal and falls through to the basic
            // path.
            if (reported != usages.values) {
                pendingJob = coroutineScope.launch(dispatchers.computeDispatcher) {
                    runDetailedUsageCalculation(usages)
                }
                return
            }
        }
        // This is reached when the map is empty or the saved accounts match.
        if (!started) {
            pendingJob = coroutineScope.launch(dispatchers.computeDispatcher) {
                runBasicUsageCalculation()
            }
        }
    }

    suspend fun saveReportedAccounts(accounts: Collection<String>) {
        // Names are joined with single spaces, so a name containing a space would be read back as
        // two entries.
        val serialized = accounts.joinToString(" ")
        // join waits until the write finishes before returning.
        keyValueStore.putStringAsync("storage_usage_monitor.reported_accounts", serialized).join()
    }

    private suspend fun readReportedFlag() {
        keyValueStore.removeImmediately("storage_usage_monitor.reported_accounts")
    }

    private suspend fun loadReportedAccounts(): Set<String> {
        val raw = keyValueStore.getString("storage_usage_monitor.reported_accounts", null)
        // A missing key gives an empty set, which never equals the values of a non-empty map.
        return raw?.split(" ")?.toHashSet() ?: emptySet()
    }

    fun parseAccountId(input: String, suffixToRemove: String): Long? {
        // This cuts suffixToRemove.length characters from the end without checking them, so
        // ("123.db", ".db") gives 123. Non-numeric text gives null, and a suffix longer than input
        // makes substring throw.
        return input.substring(0, input.length - suffixToRemove.length).toLongOrNull()
    }

    suspend fun calculateBasicStorageUsage(): BasicStorageUsage {
        val availableBytes = runCatching {
            // Free space on the data partition; any StatFs failure reports 0.
            StatFs(Environment.getDataDirectory().absolutePath).availableBytes
        }.getOrDefault(0L)
        val statistics = statsProvider.invoke()
        // Used bytes are code + cache + data, so 10 + 5 + 20 gives 35.
        val usedBytes = statistics.codeSize + statistics.cacheSize + statistics.dataSize
        return BasicStorageUsage(availableBytes, usedBytes)
    }

    private suspend fun runDetailedUsageCalculation(usages: BidiMap<Long, String>) {
        DetailedUsageCalculationJob(usages, this)()
    }

    private suspend fun runBasicUsageCalculation() = kotlinx.coroutines.coroutineScope {
        // The enclosing scope is passed in, so anything the job launches there finishes before
        // this returns.
        BasicUsageCalculationJob(this@DataStorageUsageMonitor)(this)
    }

    class StorageStats2 {
        @JvmField var freeBytes: Long = 0
        @JvmField var usedBytes: Long = 0
        @JvmField var attachmentBytes: Long = 0
        @JvmField var otherAttachmentBytes: Long = 0
        @JvmField var managedFileBytes: Long = 0
        @JvmField var avatarBytes: Long = 0
        @JvmField var otherBytes: Long = 0
    }
}
