package minimized

import folders.MinimizedDraft
import kotlinx.coroutines.flow.Flow

/** The minimized drafts of an account, as the message lists show them. */
interface MinimizedDraftsObserver {
    fun observe(accountId: Long): Flow<List<MinimizedDraft>>
}
