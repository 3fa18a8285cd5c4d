package app.lock

import app.model2.LockState
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataContinuation(
    private val useCase: LockKeyProviderHolder,
    private val onChange: (LockState) -> Unit,
) {
    suspend operator fun invoke() {
        // This suspends until the state flow completes or the coroutine is cancelled.
        useCase.keys.observeState().collect(DataCollector(onChange))
    }

    class DataCollector(
        private val onChange: (LockState) -> Unit,
    ) : FlowCollector<LockState> {
        /**
         * onChange runs in the collecting context, without switching dispatcher.
         */
        override suspend fun emit(value: LockState) {
            onChange(value)
        }
    }
}
