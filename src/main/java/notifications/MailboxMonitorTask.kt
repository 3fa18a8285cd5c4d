/*
 * Runs as a coroutine body that sends one refresh request through the monitor's shared flow.
 */
package notifications

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Refreshes the mailboxes once. */
class MailboxMonitorTask(
    private val monitor: MailboxMonitor,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.refresh()
    }
}
