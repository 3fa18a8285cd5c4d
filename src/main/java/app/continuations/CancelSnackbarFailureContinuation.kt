/*
 * Emits ActionState.FAILURE on the view model's refresh signal so its collectors see the failure.
 */
package app.continuations

import app.filetype.ActionState
import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun CancelSnackbarFailureContinuation(viewModel: MainViewModel) {
    viewModel.refreshSignal.emit(ActionState.FAILURE)
}
