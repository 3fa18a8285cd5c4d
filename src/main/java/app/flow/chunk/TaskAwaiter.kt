/*
 * Turns a Task into a suspending call that resumes at once if the task is already complete and
 * otherwise waits on completion and cancellation listeners. The file also holds bit-flag and
 * null-to-zero helpers, which Java callers reach as statics on TaskAwaiter.
 */
package app.flow.chunk

import com.google.android.gms.tasks.Task
import app.flow.source.ValueSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.analytics6.Provider

class TaskAwaiter {

    fun resolve(key: String, usageKey: String): String? {
        return null
    }

    /**
     * The flag helpers below as Java and Kotlin callers name them: TaskAwaiter.hasFlag etc.
     */
    companion object {
        @JvmStatic
        fun hasFlag(flag: Int, mask: Int): Boolean = app.flow.chunk.hasFlag(flag, mask)

        @JvmStatic
        fun lacksFlag(flag: Int, mask: Int): Boolean = app.flow.chunk.lacksFlag(flag, mask)

        @JvmStatic
        fun unboxOrZero(value: Int?): Int = value.unboxOrZero()
    }
}

/**
 * True when flag and mask share any set bit: flag 6 (110) and mask 2 (010) give 2, so true.
 */
internal fun hasFlag(flag: Int, mask: Int): Boolean =
    (flag and mask) != 0

/**
 * The exact negation of hasFlag: flag 4 and mask 3 give 0, so true.
 */
internal fun lacksFlag(flag: Int, mask: Int): Boolean =
    (flag and mask) == 0

/**
 * Returns [this] if non-null, or 0 if null.
 */
internal fun Int?.unboxOrZero(): Int = this ?: 0

/**
 * Suspends on the Task that callbackSource returns and yields its result as Any?.
 */
suspend fun ValueSource.awaitResult(): Any? {
    return callbackSource().awaitCallback()
}

suspend fun <T> Task<T>.awaitCallback(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
        }

        if (isComplete()) {
            if (isSuccessful()) {
                continuation.resume(getResult())
            } else {
                // A failed task that has no exception is reported as a CancellationException
                // naming the task.
                continuation.resumeWithException(getException() ?: CancellationException("Task $this was cancelled"))
            }
        } else {
            // Resume the continuation once the source delivers its outcome
            val listener = ResultListener<T>()
            // The continuation is set before registration, because the task may complete and call
            // the listener as soon as it is added.
            listener.continuation = continuation

            addOnCompleteListener(listener)

            // Task cancellation goes to a separate listener that wraps the same continuation.
            addOnCanceledListener(CallbackDisposer<T>(continuation))
        }
    }
