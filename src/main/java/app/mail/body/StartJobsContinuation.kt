package app.mail.body

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** The batch size. */
private const val MAX_LOADABLES_PER_PASS = 5

internal suspend fun BodyLoader.startJobs() {
  callback.load(scope)
  mutex.withLock {
    var unloadedAsync = queue.getForcedCount()

    // Forced loads go out in async batches of at most five, so 12 forced messages start as 5, 5
    // and 2.
    while (unloadedAsync > 0) {
      val messages = queue.takeActive(minOf(unloadedAsync, MAX_LOADABLES_PER_PASS))
      pendingRequests.add(
        startProcessing(messages, forced = true) { err ->
          if (err != null) {
            Logger.w(tag("sync"), err) { "Body load priority task failed" }
            notifyError("body load priority task failed", err)
          }
        },
      )
      messages.forEach { pendingIds.add(it.messageId) }
      unloadedAsync -= messages.size
    }

    // Only one non-async task may run at a time; the remaining messages wait for a later pass.
    val currentTask = job
    if (currentTask?.isActive == true) {
      return
    }

    val messages = queue.takeActive(MAX_LOADABLES_PER_PASS)
    if (messages.isNotEmpty()) {
      job = startProcessing(messages, forced = false, onError = { err -> handleTaskCompleted(err) })
      messages.forEach { pendingIds.add(it.messageId) }
    }
  }
}

/**
 * Once the non-async task is done, a new pass starts while requests still wait; a failed task's
 * requests have already left the queue, so a failure does not repeat them.
 */
internal fun BodyLoader.handleTaskCompleted(err: Throwable?) {
  if (err != null) {
    Logger.w(tag("sync"), err) { "Body load task failed" }
    notifyError("body load task failed", err)
  }
  if (queue.count > 0) {
    scope.launch { startJobs() }
  }
}

/** The coroutine that runs one startJobs pass on the loader's scope. */
internal class StartJobsContinuation(
  private val loader: BodyLoader,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loader.startJobs()
}

/** What each body loader runs once built (its BodyLoaderInitializer): a first pass over the requests its queue holds. */
internal object StartJobsInitializer : suspend (BodyLoader) -> Unit {
  override suspend fun invoke(loader: BodyLoader) = loader.startJobs()
}
