package app.coroutine3

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Awaits a [Result] from the flow and returns it on success, throwing on failure.
 */
suspend fun Flow<Result>.awaitResult(): Result.Success {
    // Progress values are skipped; if the flow ends with nothing else emitted, first throws
    // NoSuchElementException.
    return when(val result = first { it !is Result.Progress }) {
        is Result.Success -> result
        is Result.Failure -> throw result.throwable
        else -> throw Exception("Unknown error")
    }
}
