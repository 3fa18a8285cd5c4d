/*
 * Hands the map's account ids to the monitor and computes detailed usage on the IO dispatcher. It
 * reports any non-null result, then saves the map's string values as reported and marks the
 * monitor started.
 */
package app.storage4

import org.apache.commons.collections4.BidiMap
import kotlinx.coroutines.withContext

/**
 * 详细使用量计算任务
 */
class DetailedUsageCalculationJob(
    private val storageUsage: BidiMap<Long, String>,
    private val monitor: DataStorageUsageMonitor
) {
    suspend operator fun invoke() {
        val accountIds = storageUsage.keys
        monitor.collectUsageForAccounts(accountIds)
        
        val detailed = withContext(monitor.dispatchers.ioDispatcher) { DetailedStorageUsageCalculator(storageUsage, monitor).calculate(this) }
        
        // A null result skips only the report; saving and marking still happen.
        detailed?.let { result ->
            result.toString()
            monitor.config.reportSnapshot(result)
        }
        
        monitor.saveReportedAccounts(storageUsage.values)
        monitor.started = true
    }
}
