package logout

import app.model2.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the logout events and hands each one to the handler in its own coroutine of scope, so
 * the handler runs on the scope's dispatcher rather than the collecting one.
 */
class LogoutEventsTask(
    private val logoutEvents: LogoutEvents,
    private val scope: CoroutineScope,
    private val handler: (LogoutEvent) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(collectScope: CoroutineScope) {
        logoutEvents.observe().collect { event ->
            scope.launch { handler(event) }
        }
    }
}
