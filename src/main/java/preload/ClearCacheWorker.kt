/*
 * Launches a coroutine that clears the stored preferences of the processor's account, returning
 * its Job so callers can wait or cancel.
 */
package preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClearCacheWorker(private val processor: DataPreload) {

    fun CoroutineScope.clearCache(): Job =
        launch {
            val recipient = processor.accountId
            val prefs = processor.preferences
            prefs.clearPreferences(processor.accountId)
        }
}
