/*
 * Turns a work request's input data into a notification action and passes it to the injected
 * handler on the compute dispatcher. Only the mark_as_read action type is recognised, and any
 * other type fails the job without calling the handler. A CallbackException from the handler asks
 * for a retry, and every other error fails the job.
 */
package net.calrarex.mail.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.concurrent.DispatcherSet
import app.callback2.CallbackFailure as CallbackException
import notification.CloudMessageHandler as NotifyResultHandler
import app.notify.NotifyAction
import javax.inject.Inject
import kotlinx.coroutines.withContext
import net.calrarex.mail.MailApplication

class HandleNotifyResultWorker(
    context: Context,
    parameters: WorkerParameters
) :
    CoroutineWorker(context, parameters) {

    @Inject
    lateinit var notifyResultHandler: NotifyResultHandler

    @Inject
    lateinit var dispatcherHolder: DispatcherSet

    override suspend fun doWork(): Result {
        val mailApplication = applicationContext as MailApplication
        mailApplication.appComponent.inject(this)

        return withContext(dispatcherHolder.computeDispatcher) {
            return@withContext try {

                val inputData = inputData.keyValueMap
                val actionType = inputData["result_action"] as? String
                val action = when (actionType) {
                    "mark_as_read" -> {
                        // Ids must be stored as Long. A missing id, or one stored as Int, becomes
                        // 0L because the safe cast yields null.
                        val accountId = inputData["account_id"] as? Long ?: 0L
                        val messageId = inputData["message_id"] as? Long ?: 0L
                        NotifyAction.MarkAsRead(accountId, messageId)
                    }
                    else -> null
                }

                if (action == null) {
                    return@withContext Result.failure()
                }

                notifyResultHandler(action)
                Result.success()
            } catch (ce: CallbackException) {

                // This catch must stay above the Throwable one, or that broader catch would take
                // these errors as failures.
                Result.retry()
            } catch (t: Throwable) {

                Result.failure()
            }
        }
    }
}
