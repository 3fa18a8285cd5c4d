/*
 * Waits two seconds, then has the owner apply its pending actions.
 */
package app.language

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.runStateUpdate(owner: GoogleMlKitTranslationLanguageModelManager) {
    delay(2000L)
    owner.applyPendingActions()
}
