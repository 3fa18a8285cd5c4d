package minimized

import androidx.lifecycle.SavedStateHandle
import folders.MinimizedDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The minimized drafts of all accounts, newest first, kept in the saved state under
 * "minimized_drafts" as account id and message id pairs.
 */
class MinimizedDraftsDelegate(
    private val scope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
) {
    private val drafts = MutableStateFlow(
        savedStateHandle.get<LongArray>("minimized_drafts")
            ?.let { ids -> (ids.indices step 2).map { MinimizedDraft(ids[it], ids[it + 1]) } }
            ?: emptyList()
    )

    private fun set(value: List<MinimizedDraft>) {
        drafts.value = value
        savedStateHandle["minimized_drafts"] = value.flatMap { listOf(it.accountId, it.messageId) }.toLongArray()
    }

    fun observeMinimizedDrafts(accountId: Long): Flow<List<MinimizedDraft>> =
        drafts.map { list -> list.filter { it.accountId == accountId } }.distinctUntilChanged()

    fun findMinimizedDraft(accountId: Long, messageId: Long): Long? =
        drafts.value.firstOrNull { it.accountId == accountId && it.messageId == messageId }?.messageId

    // The draft to reopen for the account: its newest minimized draft, 0 when there is none.
    fun resolveDraftId(accountId: Long): Long =
        drafts.value.firstOrNull { it.accountId == accountId }?.messageId ?: 0L

    fun saveMinimizedDraft(accountId: Long, messageId: Long) {
        val draft = MinimizedDraft(accountId, messageId)
        set(listOf(draft) + drafts.value.filter { it != draft })
    }

    fun updateMinimizedDraft(accountId: Long, oldMessageId: Long, newMessageId: Long) {
        set(drafts.value.map { if (it.accountId == accountId && it.messageId == oldMessageId) it.copy(messageId = newMessageId) else it })
    }

    suspend fun removeMinimizedDraft(accountId: Long, messageId: Long) {
        set(drafts.value.filter { it.accountId != accountId || it.messageId != messageId })
    }

    // The saved state keeps the drafts; only the flow's collectors are let go.
    fun release() {
        drafts.value = emptyList()
    }
}
