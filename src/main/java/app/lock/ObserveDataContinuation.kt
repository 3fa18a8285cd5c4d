package app.lock

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import app.model2.LockState
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataContinuation(
    private val useCase: LockKeyProviderHolder,
    private val onChange: (LockState) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockKeyProviderHolder,
        onChange: (LockState) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, onChange)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
