/*
 * Computes basic storage usage on the monitor's IO dispatcher and reports it to the config.
 */
package app.storage4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * 基础使用量计算任务
 */
class BasicUsageCalculationJob(
    private val monitor: DataStorageUsageMonitor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val usage = withContext(monitor.dispatchers.ioDispatcher) { monitor.calculateBasicStorageUsage() }
        // Cancellation here throws, so nothing is reported and started stays unset.
        scope.ensureActive()
        usage.toString()
        monitor.config.reportSnapshot(usage)
        monitor.started = true
    }
}
