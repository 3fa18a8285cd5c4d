package accounts

import app.concurrent.DispatcherSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the offline preload of the mailboxes runs, and whether it stopped for lack of space;
 * cancel stops it and clears both.
 */
class PreloadController(val dispatchers: DispatcherSet) {
    private val running = MutableStateFlow(false)
    private val outOfSpace = MutableStateFlow(false)

    val isRunning: StateFlow<Boolean> get() = running
    val isOutOfSpace: StateFlow<Boolean> get() = outOfSpace

    fun start() {
        outOfSpace.value = false
        running.value = true
    }

    fun stopForSpace() {
        if (running.value) outOfSpace.value = true
    }

    suspend fun cancel() {
        running.value = false
        outOfSpace.value = false
    }
}
