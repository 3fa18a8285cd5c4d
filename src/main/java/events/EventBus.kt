package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide events between screens, such as a theme picked in the settings: what one screen posts,
 * every subscribed screen receives while its scope lives. Nothing is kept for later subscribers.
 */
class EventBus {

    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    fun subscribe(scope: CoroutineScope, callback: (Any) -> Unit): Job =
        scope.launch { events.collect { callback(it) } }
}
