/*
 * Holds a worker; invoking it throws IllegalStateException and never returns.
 */
package work

import androidx.work.CoroutineWorker

class ForegroundInfoAsync(private val worker: CoroutineWorker) {

    suspend operator fun invoke(): Nothing = throw IllegalStateException("Not implemented")
}
