package notifications

import app.concurrent.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Asks the mailboxes of all accounts to refresh, in its own scope so that a refresh outlives the
 * screen that asked; the mailbox syncs collect the requests.
 */
class MailboxMonitor(val scope: CoroutineScope, val dispatchers: DispatcherSet) {
    private val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val requests: SharedFlow<Unit> get() = refreshRequests

    suspend fun refresh() {
        refreshRequests.emit(Unit)
    }
}
