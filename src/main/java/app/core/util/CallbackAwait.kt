package app.core.util

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> awaitCallbacks(source: Task<T>): Result<T> =
    suspendCancellableCoroutine { cont ->
        source.addOnSuccessListener(ResultResumer(cont)::onResult)
        // Both listeners receive the same continuation cont.
        source.addOnFailureListener(FailureResumer(cont))
    }

/**
 * The same wait as the task's extension: the task's result, or its failure as a failed Result.
 */
@JvmName("awaitTaskCallbacks")
suspend fun <T> Task<T>.awaitCallbacks(): Result<T> = awaitCallbacks(this)
