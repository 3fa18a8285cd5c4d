package accounts

import app.model2.AccountState
import app.state.bind.FlowProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each general state that the filter accepts to the callback, the current one first, until
 * the scope ends.
 */
class AccountChangesTask(
    private val accountChanges: FlowProvider,
    private val filter: (AccountState?) -> Boolean,
    private val callback: (AccountState?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        accountChanges.source.updateStatus.collect {
            val state = it
            if (filter(state)) {
                callback(state)
            }
        }
    }
}
