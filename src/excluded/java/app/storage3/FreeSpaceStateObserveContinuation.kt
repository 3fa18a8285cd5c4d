package app.storage3

import app.continuations.ActivityStateContinuation

class FreeSpaceStateObserveContinuation(
    private val useCase: StorageFreeSpaceStateObserveUseCase,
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
