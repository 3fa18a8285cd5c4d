/*
 * Passes the string entries of a work request's input data to the injected handler on the compute
 * dispatcher. Injection happens first in doWork. Any error from the handler ends the job as a
 * failure rather than a retry.
 */
package net.calrarex.mail.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.concurrent.DispatcherSet
import notification.CloudPayloadSync as CloudMessageHandler
import javax.inject.Inject
import kotlinx.coroutines.withContext
import net.calrarex.mail.MailApplication

class HandleNewCloudMessageWorker(
    context: Context,
    parameters: WorkerParameters
) :
    CoroutineWorker(context, parameters) {

    @Inject
    lateinit var cloudMessageHandler: CloudMessageHandler

    @Inject
    lateinit var dispatcherHolder: DispatcherSet

    override suspend fun doWork(): Result {
        val mailApplication = applicationContext as MailApplication
        val injector = mailApplication.appComponent
        injector.inject(this)

        return withContext(dispatcherHolder.computeDispatcher) {
            return@withContext try {
                // Entries whose value is not a String, such as an Int or null, are dropped, so the
                // handler receives only string-to-string pairs.
                val result = inputData.keyValueMap
                    .asSequence()
                    .mapNotNull { (key, value) -> (value as? String)?.let { key to it } }
                    .toMap()
                cloudMessageHandler(result)
                Result.success()
            } catch (t: Throwable) {
                Result.failure()
            }
        }
    }
}
