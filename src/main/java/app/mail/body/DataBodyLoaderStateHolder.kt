package app.mail.body

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks body load failures and delays loading with a back-off.
 */
class DataBodyLoaderStateHolder : BodyLoaderOps {
  // region State
  companion object {
    /**
     * The failure time in milliseconds.
     *
     * This is the time to wait before fetching messages again after a failure.
     */
    private fun failureTimeMillis(failureCount: Int) = when {
      // With 0 to 4 failures there is no wait; 5 gives 5000 ms, 6 gives 10000 ms, and 10 or more
      // hit the 30000 ms cap.
      failureCount < FAILURES_UNTIL_BACKOFF -> 0L
      else -> minOf(MAX_WAIT_MILLIS, (failureCount - FAILURES_UNTIL_BACKOFF) * ADDITIONAL_WAIT_MILLIS + ADDITIONAL_WAIT_MILLIS)
    }

    /** The failures until back-off. */
    private const val FAILURES_UNTIL_BACKOFF = 5

    /** The additional wait millis. */
    private const val ADDITIONAL_WAIT_MILLIS = 5 * 1000L

    /** The max wait millis. */
    private const val MAX_WAIT_MILLIS = 30 * 1000L
  }
  private val mutex = Mutex()
  // Completion handlers remove their job from any thread, outside the mutex.
  @JvmField internal val jobs: MutableSet<Job> = ConcurrentHashMap.newKeySet()
  private var failureCount = 0
  // endregion

  // region Methods
  override suspend fun load(scope: CoroutineScope) {
    var coroutine: Job? = null
    mutex.withLock {
      failureCount.let { failureCount ->
        val millis = failureTimeMillis(failureCount)
        if (millis > 0L) {
          coroutine = scope.launch {
            delay(millis)
          }.also { it.invokeOnCompletion(RemoveHolderOnCompletion(it, this)) ; jobs.add(it) }
        }
      }
    }

    // Joining outside the mutex lets reset cancel the delay, or refresh and cancel run, while this
    // call is still waiting.
    coroutine?.join()
  }

  /**
   * Clears the count but leaves a running delay in place, unlike reset.
   */
  override suspend fun cancel() {
    mutex.withLock {
      failureCount = 0
    }
  }

  override suspend fun reset() {
    mutex.withLock {
      failureCount = 0
      jobs.forEach { it.cancel(cause = null) }
    }
  }

  override suspend fun refresh() {
    mutex.withLock {
      // Each call counts one more failure toward the back-off.
      failureCount ++
    }
  }
  // endregion
}
