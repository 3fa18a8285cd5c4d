/*
 * Debounces one change of search text. After 400 ms it stores the trimmed text as the query. An
 * empty query makes the contact list show the email list again; any other query shows loading and
 * launches a search.
 */
package app.settings.notificationrule2

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.coroutine.launchSyncTask
import app.database.StatementBinder3
import contact.ColorListFetchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.EmptyCoroutineContext

class SearchTextChangedAction2(
    private val viewModel: SenderContactViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: SenderContactViewModel,
        text: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, text)

    override
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(400)
        // Does nothing further if the scope was cancelled by the time the pause ended.
        if (!scope.isActive) return

        // Trimming means text made only of spaces counts as an empty query.
        val newQuery = text.trim().toString()
        viewModel.searchQuery = newQuery
        if (newQuery.isEmpty()) {
            viewModel.searchJob?.cancel()
            viewModel.contactListLiveData = viewModel.emailListLiveData
            viewModel.updateState()
        } else {
            // Show the loading indicator while the search runs
            viewModel.stateLiveData.value?.let {
                // When the state is still null, no loading flag is set, but the search below
                // launches anyway.
                viewModel.stateLiveData.value = it.copy(isLoadingShown = true)
            }
            // Because the search runs in the view model's scope, cancelling this debounce scope
            // does not stop it.
            val newScope = viewModel.viewModelScope
            newScope.launchSyncTask(
                EmptyCoroutineContext,
                StatementBinder3(5, viewModel),
                contact.ColorListFetchBlock(
                    viewModel.contactsLoader, newScope,
                    viewModel.searchQuery
                )
            )
        }
    }
}
