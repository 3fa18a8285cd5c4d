package app.core.util

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the task's exception as a failed Result.
 */
class FailureResumer<T>(private val cont: Continuation<Result<T>>) : OnFailureListener {
    override fun onFailure(exception: Exception) = cont.resume(Result.failure(exception))
}
