/*
 * Derives an AppUpdateResult from a MemoryState and the awaited results of the handlers. Statuses
 * 2 and 3 start from a MemoryLevel based on pressure, and handlers can only raise it; they are
 * awaited in iteration order until the level reaches critical. Any other status gives NotAvailable
 * when there are no handlers, otherwise a CoreApplicationUpdate holding the largest handler
 * result.
 */
package app.core.util

import app.memory.MemoryState
import app.update.UpdateResultHandler
import app.update2.MemoryLevel
import app.update4.AppUpdateResult
import app.update4.CoreApplicationUpdate

suspend fun collectMaxPriority(
    source: MemoryState,
    handlers: Collection<UpdateResultHandler>
): AppUpdateResult {
    return when (source.status) {
        // statuses 2 and 3 start from a level derived from the pressure
        2, 3 -> when {
            // Pressure 5 or above maps to critical and 4 maps to major; anything lower, negatives
            // included, maps to minor.
            source.pressure >= 5 -> MemoryLevel.AVAILABLE_CRITICAL
            source.pressure >= 4 -> MemoryLevel.AVAILABLE_MAJOR
            else -> MemoryLevel.AVAILABLE_MINOR
        }.let {
            // A level at or above critical, or an empty handler collection, skips awaiting any
            // handler.
            if (it >= MemoryLevel.AVAILABLE_CRITICAL || handlers.isEmpty()) {
                return@let it
            }
            var level = it
            for (handler in handlers) {
                val nextRhs = handler.awaitResult()
                if (nextRhs > level) {
                    level = nextRhs
                }
                // stop asking further handlers once the critical level is reached
                if (level == MemoryLevel.AVAILABLE_CRITICAL) {
                    break
                }
            }
            level
        }.let {
            AppUpdateResult.Available(it, source)
        }
        else -> handlers.isEmpty().takeIf { it }?.let { AppUpdateResult.NotAvailable }
            ?: CoreApplicationUpdate(handlers.maxOf { it.awaitResult() })
    }
}
