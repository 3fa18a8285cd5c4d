/*
 * Adds message ids to the store's selected set and, only if the set grew, launches the seen-status
 * job unless one is still active. The launched job clears its own reference when it completes.
 */
package app.messagelist

import kotlinx.coroutines.launch

class ScheduleChangeSeen(
    private val messages: Iterable<Long>,
    private val manager: SelectionStore
) {
    suspend operator fun invoke() {
        if (messages.toList().isEmpty()) return
        manager.selectedIds.withInstance(
            SetModifiedCheck(
                messages
            )
        ).takeIf {
            it
        }?.let {
            manager.job.let {
                // A null or finished job means nothing is draining the set, so a new worker is
                // started.
                if (it == null || !it.isActive) {
                    manager.mailboxScope.launch {
                        SetSeenLaunchJob(manager).invoke()
                    }.apply {
                        invokeOnCompletion(JobCancelHandler(manager))
                    }.also {
                        manager.job = it
                    }
                } else {
                    null
                }
            }
        }
    }
}
