/*
 * Exposes a repository sync as a flow-invoker use case: invoke launches messageSyncAll through
 * launchSyncTask in the caller's scope and hands the Boolean Result to the consumer.
 */
package app.domain.folder

import app.coroutine.launchSyncTask
import app.mail.facade.MessageFacade
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FolderCustomCountIsMaximalUseCase(
    private val repository : MessageFacade,
) : TypedFunction.FlowInvoker<Boolean>() {
    override fun invoke(scope: CoroutineScope, consumer: (Result<Boolean>) -> Unit): Job { with(scope) {
        // EmptyCoroutineContext carries no dispatcher element, so none is chosen here.
        return launchSyncTask(
            consumer = consumer,
            dispatcher = EmptyCoroutineContext,
            task = suspend { repository.messageSyncAll() },
        )
    }
    }

    /** invoke under the name the filter screens call. */
    fun execute(scope: CoroutineScope, consumer: (Result<Boolean>) -> Unit): Job = invoke(scope, consumer)
}
