package notification

import app.core.util.performQuery
import app.notification3.QueryNotificationIdsQuery
import kotlinx.coroutines.sync.withLock

internal class CheckCloudNotifyListCoroutine(
    private val owner: DataNotificationCenter,
    private val cutoff: Long,
    private val cloudIds: List<Long>,
) {

    suspend fun invoke() {
        val mutex = owner.sendMutex
        // Only the query runs under the lock; the result is handled after it is released.
        val cloudNotifyMessages = mutex.withLock {
            performQuery(QueryNotificationIdsQuery(cutoff, cloudIds), owner.context).getOrThrow() as List<Long>
        }.map { it.toInt() }
        owner.handleAccountUpdates(cloudNotifyMessages)
    }
}
