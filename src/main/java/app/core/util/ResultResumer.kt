package app.core.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the task's result as a successful Result.
 */
class ResultResumer<T>(private val cont: Continuation<Result<T>>) {
    fun onResult(value: T) = cont.resume(Result.success(value))
}
