package preload

import kotlinx.coroutines.delay

/**
 * Suspends while the retry strategy is paused; the pause holds until its next error clears it.
 */
internal suspend fun PreloadRetryStrategy.awaitResumed() {
    while (!isActive) {
        delay(100L)
    }
}
