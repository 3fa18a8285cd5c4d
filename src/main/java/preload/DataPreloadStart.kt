/*
 * Runs preload passes inside a producer. It resets progress, reports the start and forwards
 * progress values through a launched ProgressEmitter collector. A Success is sent after each
 * completed pass.
 */
package preload

import app.model2.OperationResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun DataPreload.dataPreloadStart(scope: ProducerScope<OperationResult>) {
    progressReporter.reset()

    sessionManager.reporter.onStarted(sessionManager.eventType)

    val progressJob = scope.launch {
        progressReporter.progressFlow().collect(ProgressEmitter(this@dataPreloadStart, scope))
    }

    // Runs preload passes while the repository stays active; a failed pass is reported and the loop goes on.
    while (repository.isActive()) {
        try {
            // Redo is cleared only after syncMailboxData returns, so a failing sync leaves it
            // requested for the next pass.
            if (repository.isRedoRequested()) {
                syncMailboxData()
                repository.resetRedo()
            }
            // coroutineScope waits for every child launched within it and rethrows their failures
            // into the catch below.
            coroutineScope { perform() }
            repository.pause()
            sessionManager.reporter.onCompleted(sessionManager.eventType)
            scope.send(OperationResult.Success.INSTANCE)
        } catch (cause: Throwable) {
            // This runs on every failure, cancellation included, before the rethrow below.
            requestQueue.runInTransaction()
            if (cause is CancellationException) throw cause
            repository.handleError(cause)
            val failedTask = cause.chainName()
            sessionManager.reporter.onFailed(sessionManager.eventType, failedTask)
        }
    }

    // Progress forwarding stops once the repository is no longer active.
    progressJob.cancel(null)
}
