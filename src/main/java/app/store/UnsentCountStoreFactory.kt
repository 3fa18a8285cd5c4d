package app.store

import app.unsent.UnsentCountState
import app.work.WorkScheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnsentCountStoreFactory(private val scheduler: WorkScheduler) {
    fun create(scope: CoroutineScope, dispatcher: CoroutineDispatcher) = UnsentCountStore(scope, dispatcher, scheduler)
}

/**
 * Hands each state to the work scheduler on its own dispatcher: a request schedules the periodic
 * sync of its type, and RefreshState cancels every scheduled sync.
 */
class UnsentCountStore(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val scheduler: WorkScheduler,
) {
    fun refresh(state: UnsentCountState) {
        scope.launch(dispatcher) {
            when (state) {
                is UnsentCountState.RefreshRequest -> scheduler.onEvent(state.type)
                UnsentCountState.RefreshState -> scheduler.onStart()
            }
        }
    }
}
