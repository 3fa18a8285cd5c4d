package request

import app.support.CompletableResult

/** Waits for the request's result. */
suspend fun <T> CompletableResult<T>.await(): Result<T> = awaitResult()
