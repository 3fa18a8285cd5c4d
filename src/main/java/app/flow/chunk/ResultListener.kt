package app.flow.chunk

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the outcome of the task it is added to: its result, its exception,
 * or cancellation when the task was canceled.
 */
class ResultListener<T> : OnCompleteListener<T> {

    lateinit var continuation: CancellableContinuation<T>

    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.isCanceled -> continuation.cancel()
            else -> continuation.resume(task.result)
        }
    }
}
