/*
 * Passes each AccountState from useCase.source.updateStatus to observer; invoke suspends while
 * collecting and returns only when that flow completes or is cancelled.
 */
package app.state.bind

import app.model2.AccountState
import kotlinx.coroutines.flow.FlowCollector

class StateObserveCoroutine(
    private val useCase: FlowProvider,
    private val observer: (AccountState) -> Unit
) {
    suspend operator fun invoke() {

        val collector = object : FlowCollector<AccountState> {
            override suspend fun emit(value: AccountState) {
                observer(value)
            }
        }

        useCase.source.updateStatus
            .collect(collector)
    }
}
