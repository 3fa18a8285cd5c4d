package accounts

import app.concurrent.DispatcherSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Whether a running preload is held for lack of space, the current value first and then each change. */
class PreloadScheduler(val dispatchers: DispatcherSet, private val controller: PreloadController) {
    fun observeOutOfSpace(): Flow<Boolean> =
        combine(controller.isRunning, controller.isOutOfSpace) { running, outOfSpace -> running && outOfSpace }
}
