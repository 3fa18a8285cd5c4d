package operations

import androidx.lifecycle.SavedStateHandle
import app.async.CancelData
import app.modification2.ItemLoaderFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's pending undos. Each enqueued cancel data waits in the saved state under its
 * operation id until the undo snackbar's button runs it; an id is undone at most once.
 */
class OperationController(
    private val scope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val cancelModification: ItemLoaderFactory,
) {
    fun enqueue(accountId: Long, cancelData: CancelData): Long {
        val operationId = (savedStateHandle.get<Long>("last_operation_id") ?: 0L) + 1
        savedStateHandle["last_operation_id"] = operationId
        savedStateHandle["operation_account_$operationId"] = accountId
        savedStateHandle["operation_$operationId"] = cancelData
        return operationId
    }

    // onStarted runs first, then onCommitted or onFailed once the cancel returns, each with the
    // operation id. An unknown or already undone id does nothing.
    fun observe(operationId: Long, onStarted: (Long) -> Any?, onCommitted: (Long) -> Any?, onFailed: (Long) -> Any?) {
        val accountId = savedStateHandle.remove<Long>("operation_account_$operationId") ?: return
        val cancelData = savedStateHandle.remove<CancelData>("operation_$operationId") ?: return
        onStarted(operationId)
        cancelModification.invoke(scope, accountId, cancelData) { result: Result<Unit> ->
            if (result.isSuccess) onCommitted(operationId) else onFailed(operationId)
        }
    }
}
