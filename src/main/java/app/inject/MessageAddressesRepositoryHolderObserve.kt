package app.inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Observes the account's state value: collected on the compute dispatcher, each value delivered on
 * the main dispatcher.
 */
fun MessageAddressesRepositoryHolder.observe(scope: CoroutineScope, accountId: Long, observer: (Long) -> Unit): Job =
    scope.launch(dispatcher.computeDispatcher) {
        repository.getStateFlow(accountId).collect { value ->
            withContext(dispatcher.mainDispatcher) { observer(value) }
        }
    }
