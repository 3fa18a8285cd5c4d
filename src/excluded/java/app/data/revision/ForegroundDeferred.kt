/*
 * Suspends until the ScreenBinder's interactor flow emits its first Foreground lifecycle state,
 * then returns null. The private predicate class is the test passed to first, so earlier
 * non-foreground states are skipped.
 */
package app.data.revision

import app.lifecycle.AppLifecycleState
import app.providers.ScreenBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ForegroundDeferred(
    private val source: ScreenBinder,
) {
    suspend fun await(scope: CoroutineScope): Any? {
        source.interactor.first(ForegroundResultCheck())
        return null
    }

    private class ForegroundResultCheck : suspend (AppLifecycleState) -> Boolean {
        override suspend fun invoke(value: AppLifecycleState): Boolean {
            return value is AppLifecycleState.Foreground
        }
    }
}
