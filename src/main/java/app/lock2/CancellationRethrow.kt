package app.lock2

import kotlin.coroutines.cancellation.CancellationException

// A caught cancellation goes on up, so a cancelled caller is not taken for a plain failure.
internal fun Throwable.rethrowIfCancellation() {
    if (this is CancellationException) throw this
}
