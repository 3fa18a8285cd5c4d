/*
 * Collects the key provider's PinCheckResult flow and forwards each result to the handler on the
 * store's main dispatcher, whatever context the collection runs in.
 */
package app.lock

import app.continuations.ForwardingAddressHandler
import app.model2.PinCheckResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ObserveEventContinuation(
    private val useCase: LockKeyProvider,
    private val event: ForwardingAddressHandler,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or is cancelled.
        useCase.keys.observeEvents().collect(EventCollector(useCase, event))
    }

    class EventCollector(
        private val useCase: LockKeyProvider,
        private val event: ForwardingAddressHandler,
    ) : FlowCollector<PinCheckResult> {
        // Each event is handed over on the main dispatcher.
        override suspend fun emit(value: PinCheckResult) {
            // emit waits for the handler, so the next event waits too.
            withContext(
                useCase.store.mainDispatcher,
            ) { event.invoke(value) }
        }
    }
}
