package drafts

import app.concurrent.DispatcherSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tells of each draft that got a new message id when it was synced: account id, old message id
 * and new message id, so that screens holding the old id follow it.
 */
class DraftSyncer(val dispatchers: DispatcherSet) {
    private val syncedDrafts = MutableSharedFlow<LongArray>(extraBufferCapacity = 16)

    val changes: SharedFlow<LongArray> get() = syncedDrafts

    fun draftSynced(accountId: Long, oldMessageId: Long, newMessageId: Long) {
        syncedDrafts.tryEmit(longArrayOf(accountId, oldMessageId, newMessageId))
    }
}
