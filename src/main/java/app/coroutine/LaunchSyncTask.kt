package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs task on dispatcher inside a coroutine of this scope. Its result, or whatever it threw,
 * reaches consumer in the scope's own context; the returned Job lets the caller cancel it.
 */
fun <T> CoroutineScope.launchSyncTask(
    dispatcher: CoroutineContext,
    consumer: ((Result<T>) -> Any?)?,
    task: suspend () -> T,
): Job = launch {
    val result = runCatching { withContext(dispatcher) { task() } }
    consumer?.invoke(result)
}

@JvmName("launchSyncTaskIn")
fun <T> launchSyncTask(
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    consumer: ((Result<T>) -> Any?)?,
    task: suspend () -> T,
): Job = scope.launchSyncTask(dispatcher, consumer, task)
