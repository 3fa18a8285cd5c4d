/*
 * Stores each count for its user in the manager's shared map; a count for a user no longer tracked
 * is dropped. Once all tracked users have counts, it asks the state for a sync.
 */
package app.background

import sync.SyncType
import app.unsent.UnsentCountState
import kotlinx.coroutines.flow.FlowCollector

class UserCountCollector(private val userId: Long, private val manager: DataBackgroundManager) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        manager.lazyCollector.value.withInstance { requestJobs ->
            requestJobs[userId]?.let { subscription -> requestJobs[userId] = subscription.copy(count = value) }
            // Wait until every user has reported a count.
            if (requestJobs.values.any { it.count == null }) return@withInstance
            // Example: counts {1: 0, 2: 3} give SHORT, and {1: 0, 2: 0} give REGULAR.
            val type = if (requestJobs.values.any { (it.count ?: 0L) > 0L }) SyncType.SHORT else SyncType.REGULAR
            manager.state.refresh(UnsentCountState.RefreshRequest(type = type))
        }
    }

}
