/*
 * Emits ActionState.START on the view model's refresh signal for its collectors.
 */
package app.continuations

import app.filetype.ActionState
import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun CancelSnackbarStartContinuation(viewModel: MainViewModel) {
    viewModel.refreshSignal.emit(ActionState.START)
}
