/*
 * Suspends a producer until its channel is closed or the coroutine is cancelled, then runs the
 * cleanup block either way.
 */
package app.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until the channel is closed, then runs [block].
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // The current job must be the producer itself; if not, block is not run.
    if (coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
    } finally {
        block()
    }
}
