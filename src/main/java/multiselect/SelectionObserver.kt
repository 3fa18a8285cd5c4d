package multiselect

import folders.SelectedMessage
import kotlinx.coroutines.flow.Flow

/** The pinned messages of an account, the current list first and then each change. */
interface SelectionObserver {
    fun observeSelection(accountId: Long): Flow<List<SelectedMessage>>
}
