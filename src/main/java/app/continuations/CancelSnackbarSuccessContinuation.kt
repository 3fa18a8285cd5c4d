/*
 * Emits ActionState.SUCCESS on the view model's refresh signal for its collectors to observe.
 */
package app.continuations

import app.filetype.ActionState
import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun CancelSnackbarSuccessContinuation(viewModel: MainViewModel) {
    viewModel.refreshSignal.emit(ActionState.SUCCESS)
}
