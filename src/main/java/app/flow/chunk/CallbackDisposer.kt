package app.flow.chunk

import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Cancels [continuation] when the task it is added to is canceled.
 */
class CallbackDisposer<T>(private val continuation: CancellableContinuation<T>) : OnCanceledListener {

    override fun onCanceled() {
        continuation.cancel()
    }
}
