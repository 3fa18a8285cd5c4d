package app.storage3

import app.continuations.ActivityStateContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes the free space state in scope; each state reaches the observer until the scope ends.
 */
fun StorageSpaceObserver.schedule(scope: CoroutineScope, observer: ActivityStateContinuation): Job =
    scope.launch { FreeSpaceStateObserveContinuation(this@schedule, observer)() }

class FreeSpaceStateObserveContinuation(
    private val useCase: StorageSpaceObserver,
    private val observer: ActivityStateContinuation,
) {

    suspend operator fun invoke() {
        // Suspends until the flow completes; each emitted app info is handed to the observer in
        // order.
        useCase.storageRepository.getAppInfo().collect {
            observer(it)
        }
    }
}
