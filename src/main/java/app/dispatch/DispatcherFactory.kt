package app.dispatch

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * A dispatcher on a single thread of its own, named after its owner; the owner closes it.
 */
object DispatcherFactory {
    @JvmStatic
    fun create(name: String?): ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor { runnable ->
            (if (name != null) Thread(runnable, name) else Thread(runnable)).apply { isDaemon = true }
        }.asCoroutineDispatcher()
}
