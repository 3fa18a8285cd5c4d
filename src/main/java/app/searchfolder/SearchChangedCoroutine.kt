/*
 * Applies a typed search query to SearchFolderViewModel, waiting 400 ms first for non-empty input
 * so a burst of typing settles. It then reloads results or, when the query has under three letters
 * or digits, resets the screen to suggestions and drops the message subscription. The previous
 * searchText is read before it is overwritten, so the folder event fires only when the query
 * crosses the three-character threshold.
 */
package app.searchfolder

import app.database.MessageMapper
import app.messagelist.listOnCreateDefaultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.calrarex.mail.presentation.view.selsatia.ComposeState

class SearchChangedCoroutine(private val scope: CoroutineScope, private val query: String, val viewModel: SearchFolderViewModel)  {

    suspend operator fun invoke() {
        // Debounce typing before applying a non-empty query
        if (query.isNotEmpty()) {
            // An empty query skips the wait, so clearing the field resets the screen at once.
            delay(400)
        }

        if (scope.coroutineContext.isActive) {
            // Must be read before searchText is replaced below; a null previous text counts as 0.
            val queryLetterDigitLenght = (viewModel.searchText?.let { MessageMapper.countLettersOrDigits(it) } ?: 0) >= 3

            viewModel.searchText = query
            viewModel.reload()

            if (MessageMapper.countLettersOrDigits(query) >= 3) {
                if (!queryLetterDigitLenght) {
                    // Fires only on crossing the threshold: "ab" then "abc" publishes, but "abc"
                    // then "abcd" does not.
                    viewModel.publishFolderEvent()
                }
            } else {
                // Query too short: drop the results and fall back to suggestions
                val screenState = viewModel.stateLiveData
                val state = screenState.value as MessagesSearchViewState?
                if (state != null) {
                    screenState.value = state.copy(
                        isLoading = false,
                        messageListState = listOnCreateDefaultState(),
                        selectedMessage = null,
                        errorMessage = null,
                        isRefreshing = false,
                        composeState = ComposeState.Hidden,
                        isSuggestionsVisible = true,
                        isResultsVisible = false,
                        isEmptyResult = false,
                    )
                }
                viewModel.messageListData = null
                viewModel.messagesSubscription?.dispose()
                viewModel.messagesSubscription = null
                viewModel.loadSuggestions()
            }
        }
    }
}
