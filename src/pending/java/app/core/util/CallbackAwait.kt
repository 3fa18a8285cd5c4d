package app.core.util

import app.callback.CallbackSource
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> awaitCallbacks(source: CallbackSource): Result<T> =
    suspendCancellableCoroutine { cont ->
        source.addResultListener(ResultResumer(cont)::onResult)
        // Both listeners receive the same continuation cont.
        source.addFailureListener(FailureResumer(cont))
    }
