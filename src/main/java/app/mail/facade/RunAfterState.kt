package app.mail.facade

import app.support.CompletableResult

/** Waits until the scheduled request has run and gives its outcome. */
suspend fun <T> CompletableResult<T>.runAfterState(): Result<T> = awaitResult()
