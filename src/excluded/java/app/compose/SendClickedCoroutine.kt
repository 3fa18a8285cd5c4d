/*
 * Shows the loading indicator, saves the draft and checks send preconditions, then runs the send
 * operation. Its block sends the message when ready, or otherwise resets the loading flag to the
 * send-in-progress state.
 */
package app.compose

import app.database.DispatchFunction

class SendClickedCoroutine(private val viewModel: MessageComposeViewModel) {
    suspend operator fun invoke() {
        viewModel.viewStateData.value?.let { state ->
            viewModel.viewStateData.value = state.copy(isLoadingShown = true)
        }
        viewModel.saveDraft(false)
        viewModel.checkSendPreconditions()
        viewModel.runSendOperation(DispatchFunction(4, viewModel)) {
            if (viewModel.isReadyToSend()) {
                viewModel.sendMessage()
            } else {
                viewModel.viewStateData.value?.let { state ->
                    viewModel.viewStateData.value = state.copy(isLoadingShown = viewModel.isSendInProgress())
                }
            }
        }
    }
}
