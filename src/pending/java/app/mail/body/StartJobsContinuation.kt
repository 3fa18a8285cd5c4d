package app.mail.body

import kotlinx.coroutines.sync.withLock

/** The batch size. */
private const val MAX_LOADABLES_PER_PASS = 5

private suspend fun DataBodyLoader.startJobs() {
  gate.load(scope)
  mutex.withLock {
    var unloadedAsync = loadCounter.getForcedCount()

    // Forced loads go out in async batches of at most five, so 12 forced messages start as 5, 5
    // and 2.
    while (unloadedAsync > 0) {
      val messages = loadCounter.takeActive(minOf(unloadedAsync, MAX_LOADABLES_PER_PASS))
      pendingRequests.add(
        startObtain(messages, async = true) { err ->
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
    val currentTask = task
    if (currentTask?.isActive == true) {
      return
    }

    val messages = loadCounter.takeActive(MAX_LOADABLES_PER_PASS)
    if (messages.isNotEmpty()) {
      task = startObtain(messages, async = false, onComplete = { err -> handleTaskCompleted(err) })
      messages.forEach { pendingIds.add(it.messageId) }
    }
  }
}
