package app.messagelist

import androidx.lifecycle.viewModelScope
import app.async.RangeRuleSet
import app.coroutine.newWorker
import veltenor.FilterOptionCache
import app.inject.MessageIndexesDataGetCoroutine
import app.mail.ItemFilter
import app.messagelist.MessageBriefIdsFunction
import app.repository.MessagesRepository
import app.depot.BriefSeriesSearch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min

// Brief ids of the messages around the given position, clamped to the loaded list.
fun messageBriefIdsFunction(viewModel: MessagesViewModel) = MessageBriefIdsFunction { position, before, after ->
    val state = viewModel.messagesState?.value
    if (state != null) {
        // Example: position 5, before 2, after 3, size 7 gives start 3, end 6, so ids 3 to 6.
        val start = max(0, position - before)
        val indexes = state.indexes
        // An empty list gives end -1, so the range is empty and no ids are returned.
        val end = min(position + after, indexes.items.size - 1)
        (start..end).map { indexes.items.messageIdAt(it).briefId }
    } else {
        emptyList()
    }
}

class AccountIdReadyCoroutine(
    private val repository: MessagesRepository,
    private val accountId: Long,
    private val viewModel: MessagesViewModel
) {
    suspend fun run() {
        repository.observeItems(accountId).collect { list ->
            viewModel.accountItems = list
            // An empty list hides the account items, but a non-empty one never shows them again.
            if (list.isEmpty()) {
                viewModel.showAccountItems = false
            }
            val stateLiveData = viewModel.stateLiveData
            // Only refreshes the selection status when a state already exists; otherwise nothing
            // is posted.
            stateLiveData.value?.let {
                stateLiveData.value = it.copy(
                    selectionStatus = viewModel.getSelectionStatus()
                )
            }
        }
    }
}

class SetupMessagesCoroutine(
    private val viewModel: MessagesViewModel,
    private val filter: ItemFilter,
    private val rules: RangeRuleSet,
    private val key: FilterOptionCache.Key2
) {
    suspend fun run() {
        // The limit is read once so that both the direct query and the loader use the same size.
        val updateSize = viewModel.getCurrentLimit2()
        // Only query directly when no message list is observed yet.
        val fetchState = if (viewModel.messagesState != null) {
            null
        } else {
            viewModel.moveUseCase.execute(
                BriefSeriesSearch.Arguments(filter, viewModel.indexFilter, updateSize, rules)
            )
        }

        // The direct result is observed at once; otherwise the indexes loader runs as a worker in
        // the view model scope.
        if (fetchState != null) {
            viewModel.isFetching = false
            viewModel.observeMessages(fetchState, updateSize, key)
        } else {
            val loader = viewModel.indexesLoader
            val scope = viewModel.viewModelScope
            newWorker(
                scope,
                EmptyCoroutineContext,
                SetupMessagesResultCallback(viewModel, updateSize, key),
                MessageIndexesDataGetCoroutine(
                    loader,
                    scope,
                    filter,
                    viewModel.indexFilter,
                    updateSize,
                    rules,
                    null
                )
            )
        }
    }
}
