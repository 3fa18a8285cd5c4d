package app.storage4

import Ii.b_2
import kotlinx.coroutines.withContext

/**
 * 详细使用量计算任务
 */
class DetailedUsageCalculationJob(
    private val storageUsage: b_2<Long, String>,
    private val monitor: DataStorageUsageMonitor
) {
    suspend operator fun invoke() {
        val accountIds = storageUsage.keys
        DataStorageUsageMonitor.collectUsageForAccounts(monitor, accountIds)
        
        val detailed = withContext(monitor.dispatchers.io, DetailedStorageUsageCalculator(storageUsage, monitor))
        
        // A null result skips the config update, but reported accounts are still saved and started
        // is still set.
        detailed?.let { result ->
            result.g()
            monitor.config.update(result)
        }
        
        DataStorageUsageMonitor.saveReportedAccounts(monitor, storageUsage.values)
        monitor.started = true
    }
}
