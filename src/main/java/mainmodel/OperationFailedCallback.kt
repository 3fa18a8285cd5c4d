package mainmodel

import androidx.lifecycle.viewModelScope
import app.continuations.CancelSnackbarFailureContinuation
import kotlinx.coroutines.launch
import net.calrarex.mail.presentation.activity.main.MainViewModel

/**
 * The undo of an operation failed: the main screen's refreshSignal gets FAILURE (as ActionInvoker
 * kind 1 gives SUCCESS when it is committed).
 */
class OperationFailedCallback(operationId: Long, private val viewModel: MainViewModel) : (Long) -> Unit {
    override fun invoke(operationId: Long) {
        viewModel.viewModelScope.launch { CancelSnackbarFailureContinuation(viewModel) }
    }
}
