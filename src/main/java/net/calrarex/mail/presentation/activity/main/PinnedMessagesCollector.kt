/*
 * Stores each emitted selection on the view model and updates the multi-select flag and count in
 * the current UI state.
 */
package net.calrarex.mail.presentation.activity.main

import folders.SelectedMessage
import kotlinx.coroutines.flow.FlowCollector

internal class PinnedMessagesCollector(
    private val viewModel: MainViewModel
): FlowCollector<List<SelectedMessage>> {

    override suspend fun emit(value: List<SelectedMessage>) {
        // The fab position resets only when a non-empty selection becomes empty, so repeated empty
        // lists send no event.
        if (value.isEmpty() && viewModel.multiSelectItems.isNotEmpty()) {
            viewModel.eventLiveData.value = MainViewAction.ResetWelmeTiaFabPosition()
        }

        viewModel.multiSelectItems = value

        val state = viewModel.stateLiveData.value
        if (state != null) {
            viewModel.stateLiveData.value = state.copy(
                isMultiSelectAvailable = viewModel.isMultiSelectAvailable(),
                workingQueuesCount = value.size
            )
        }
    }
}
