package net.calrarex.mail.presentation.activity.main

import kotlinx.coroutines.flow.FlowCollector

internal class PinnedMessagesCollector(
    private val viewModel: MainViewModel
): FlowCollector<List<SelectedMessage>> {

    override suspend fun emit(value: List<SelectedMessage>) {
        // This check must come before selectedFolders is overwritten. The reset fires only when
        // the list changes from some pinned messages to none.
        if (value.isEmpty() && viewModel.selectedFolders.isNotEmpty()) {
            viewModel.actions.value = MainAction.ResetWelmeTiaFabPosition
        }

        viewModel.selectedFolders = value

        val state = viewModel.viewState.value
        // With no view state yet, the selection is still stored and the counts are applied later.
        if (state != null) {
            viewModel.viewState.value = state.copy(
                isLoadingShown = viewModel.hasPendingFolders(),
                pinnedMessageCount = value.size
            )
        }
    }
}
