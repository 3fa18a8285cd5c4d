/*
 * Collects observeAccountCount on the compute dispatcher for as long as the returned Job lives,
 * skipping null emissions and calling observer on the main dispatcher with each remaining value.
 */
package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountObserveSelectedIdUseCase(private val repository: MailboxFacade, private val dispatchers: DispatcherSet) : TypedFunction.Type1<Long>() {
    fun perform(scope: CoroutineScope, observer: (Long) -> Unit): Job {
        return scope.launch(dispatchers.computeDispatcher) {
            repository.observeAccountCount().collect {
                val value = it ?: return@collect
                // Collect suspends here until observer returns, so values reach observer one at a
                // time in emission order.
                withContext(dispatchers.mainDispatcher) { observer(value) }
            }
        }
    }
}
