package accounts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands each preload space state to the callback until the scope ends. */
class PreloadScheduleTask(
    private val scheduler: PreloadScheduler,
    private val callback: (Boolean) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduler.observeOutOfSpace().collect { callback(it) }
    }
}
