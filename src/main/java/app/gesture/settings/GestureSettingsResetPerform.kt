/*
 * Resets the four start and end, short and long gesture settings of the binding; invoke lets an
 * instance be called as a suspend function.
 */
package app.gesture.settings

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class GestureSettingsResetPerform(private val settings: GestureSettingsBinding) : suspend () -> Unit {
    suspend fun perform() {
        // Each coroutineScope returns only once its launched reset completes, so the resets run in
        // turn and joinAll finds them already done.
        val job1 = coroutineScope { launch { settings.settings.startShortGesture().reset() } }
        val job2 = coroutineScope { launch { settings.settings.startLongGesture().reset() } }
        val job3 = coroutineScope { launch { settings.settings.endShortGesture().reset() } }
        val job4 = coroutineScope { launch { settings.settings.endLongGesture().reset() } }
        val jobs = listOf(job1, job2, job3, job4)
        joinAll(*jobs.toTypedArray())
    }

    override suspend fun invoke() = perform()
}
