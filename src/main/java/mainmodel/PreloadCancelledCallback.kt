package mainmodel

import android.util.Log

/** The preload was cancelled; a failure to cancel is logged. */
class PreloadCancelledCallback(kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        result.exceptionOrNull()?.let { Log.w("MainViewModel", "cancelling the preload failed", it) }
    }
}
