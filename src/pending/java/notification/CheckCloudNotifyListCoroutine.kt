package notification

import app.core.util.perform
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
            perform(QueryNotificationIdsQuery(cutoff, cloudIds), owner.context)
        }.map { it.toInt() }
        owner.handleAccountUpdates(cloudNotifyMessages)
    }
}
