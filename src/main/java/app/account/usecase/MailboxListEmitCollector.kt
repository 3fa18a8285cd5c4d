/*
 * Passes each mailbox list state to the callback, and runs that call under the given scope's
 * coroutine context, its dispatcher included.
 */
package app.account.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class MailboxListEmitCollector internal constructor(
    private val scope: CoroutineScope,
    private val callback: (MailboxListState) -> Unit,
) : FlowCollector<MailboxListState> {
    override suspend fun emit(item: MailboxListState) {
        withContext(scope.coroutineContext) { callback(item) }
    }
}
