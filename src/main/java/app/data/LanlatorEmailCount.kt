/*
 * Exposes the Int from the data source's fetchAll as a callback-style invoker.
 */
package app.data

import app.mail.facade.MessageDataSource2
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction.FlowInvoker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LanlatorEmailCount(
    private val useCase: MessageDataSource2
) : FlowInvoker<Int>() {
    /**
     * EmptyCoroutineContext stands where other invokers pass an IO dispatcher, so no dispatcher is
     * requested.
     */
    override fun invoke(scope: CoroutineScope, callback: (Result<Int>) -> Unit) =
        launchSyncTask(scope, EmptyCoroutineContext, callback) { useCase.fetchAll() }
}
