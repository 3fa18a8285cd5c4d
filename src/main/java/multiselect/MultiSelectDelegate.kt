package multiselect

import folders.SelectedMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The pinned messages of each account: markSelectedAsRead pins a message, deleteSelected unpins
 * it, markFolderAsRead unpins all of the account's once they are read.
 */
class MultiSelectDelegate(private val scope: CoroutineScope) {
    private val selected = MutableStateFlow<List<SelectedMessage>>(emptyList())

    fun observeSelection(accountId: Long): Flow<List<SelectedMessage>> =
        selected.map { list -> list.filter { it.accountId == accountId } }.distinctUntilChanged()

    fun isSelected(accountId: Long, messageId: Long): Boolean =
        SelectedMessage(accountId, messageId) in selected.value

    suspend fun markSelectedAsRead(accountId: Long, messageId: Long): Result<Unit> = runCatching {
        val message = SelectedMessage(accountId, messageId)
        if (message !in selected.value) selected.value = selected.value + message
    }

    suspend fun deleteSelected(accountId: Long, messageId: Long): Result<Unit> = runCatching {
        selected.value = selected.value - SelectedMessage(accountId, messageId)
    }

    suspend fun markFolderAsRead(accountId: Long): Result<Unit> = runCatching {
        selected.value = selected.value.filter { it.accountId != accountId }
    }

    fun release() {
        selected.value = emptyList()
    }
}
