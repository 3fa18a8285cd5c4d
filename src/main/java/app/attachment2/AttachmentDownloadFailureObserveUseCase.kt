package app.attachment2

import app.concurrent.DispatcherSet
import app.mail.facade.MessageDataSource
import app.model2.AttachmentDownloadFailure
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentDownloadFailureObserveUseCase(
    val dispatchers: DispatcherSet,
    val repository: MessageDataSource,
) : TypedFunction.Type2<Long, AttachmentDownloadFailure>() {

    fun observe(
        scope: CoroutineScope,
        accountId: Long,
        onFailure: (AttachmentDownloadFailure) -> Unit,
    ): Job {
        val logoutContext = scope
        // The flow is collected on computeDispatcher, and each callback is switched back to the
        // CoroutineScope's coroutine context.
        return scope.launch(dispatchers.computeDispatcher) {
            try {
                repository.threadSummaryGet(accountId).collect { failure ->
                    withContext(logoutContext.coroutineContext) {
                        onFailure(failure)
                    }
                }
            } catch (ignored: Throwable) {
                // Errors end the observation without being reported.
            }
        }
    }
}
