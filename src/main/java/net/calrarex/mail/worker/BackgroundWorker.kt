/*
 * Runs a sync as a WorkManager job, but skips it when the stored session state is already Started.
 * Dependencies are field-injected from the application component at the start of doWork, so the
 * lateinit fields must not be read before that. A failed sync asks WorkManager to retry, while
 * cancellation is rethrown.
 */
package net.calrarex.mail.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.providers.SessionState
import app.concurrent.DispatcherSet
import app.session.SessionStore
import app.usecase.SyncUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import net.calrarex.mail.MailApplication
import java.util.concurrent.CancellationException

class BackgroundWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    @Inject
    lateinit var syncUseCase: SyncUseCase

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var dispatcherHolder: DispatcherSet

    override suspend fun doWork(): Result {
        val mailApplication = applicationContext as MailApplication
        val injector = mailApplication.appComponent
        injector.inject(this)

        // If reading the state throws, the result is null, which is not Started, so the sync still
        // runs.
        val sessionState = sessionStore.run { runCatching { storage.state.value }.getOrNull() }
        if (sessionState is SessionState.Started) {

            return Result.success()
        }
        val result = withContext(dispatcherHolder.computeDispatcher) {
            try {

                syncUseCase()
                Result.success()
            } catch (t: Throwable) {

                // Rethrowing cancellation lets the job stop instead of being rescheduled as a
                // retry.
                when (t) {
                    is CancellationException -> throw t
                    else -> Result.retry()
                }
            }
        }

        return result
    }
}
