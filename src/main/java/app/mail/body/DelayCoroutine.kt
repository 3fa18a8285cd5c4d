/*
 * Suspends the calling coroutine for a fixed number of milliseconds set at construction.
 */
package app.mail.body

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayCoroutine(
    private val delayMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
    }
}
