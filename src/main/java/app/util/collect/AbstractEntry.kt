/*
 * Base entry whose key and value form a pair printed as "key=value" for kind 0. For kind 1 they
 * hold a Mutex and a CompletableDeferred that make execute run at most once.
 */
package app.util.collect

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

abstract class AbstractEntry(
    val kind: Int,
) {
    @JvmField
    var key: Any? = null

    @JvmField
    var value: Any? = null

    init {
        if (kind == 1) {
            key = Mutex()
            value = CompletableDeferred<Unit>()
        }
    }

    // Runs [execute] at most once; the mutex guards the check and the completion of the deferred.
    suspend fun awaitAndRun() {
        if ((value as CompletableDeferred<*>).isCompleted) return

        val mutex = key as Mutex
        mutex.lock()
        try {
            // Checked again under the lock, because another caller may have finished while this
            // one waited.
            if (!(value as CompletableDeferred<*>).isCompleted) {
                // If execute throws, the deferred stays open and the finally block unlocks, so a
                // later call retries.
                execute()
                @Suppress("UNCHECKED_CAST")
                (value as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    abstract suspend fun execute()

    override fun toString(): String {
        return when (kind) {
            0 -> "$key=$value"
            else -> super.toString()
        }
    }
}
