/*
 * Holds a single outcome in a CompletableDeferred tied to an optional parent Job. fail and
 * produceResult each complete it only if it is still open, and awaitResult waits and wraps the
 * value or the failure in a Result.
 */
package app.support

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

abstract class CompletableResult<T>(parent: Job?) {
    internal val result = CompletableDeferred<T>(parent)

    open suspend fun awaitResult(): Result<T> = awaitAll(result)

    fun fail(throwable: Throwable) {
        if (!result.isCompleted) {
            result.completeExceptionally(throwable)
        }
    }

    suspend fun produceResult(rethrowErrors: Boolean, action: suspend () -> T) {
        if (!result.isCompleted) {
            try {
                result.complete(action())
            } catch (throwable: Throwable) {
                // The failure is stored either way, and it reaches the caller only when
                // rethrowErrors is true.
                result.completeExceptionally(throwable)

                if (rethrowErrors) {
                    throw throwable
                }
            }
        }
    }
}
