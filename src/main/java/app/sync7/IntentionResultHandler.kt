/*
 * Sends the mail request to the intention actor and waits for the paired deferred. On success it
 * waits for the repository signal for the account. On failure it asks the data actor to cancel the
 * marker, then rethrows.
 */
package app.sync7

import app.intention.IntentionActorMessage
import app.support.awaitAll
import app.sync8.SyncAction
import kotlinx.coroutines.CompletableDeferred
import mail.intention.MailIntentionExecutionArguments

class IntentionResultHandler(
    private val synchronizer: DataSynchronizer,
) {
    suspend operator fun invoke(request: MailIntentionExecutionArguments) {
        val result = CompletableDeferred<Unit>()
        val message = IntentionActorMessage(request.mailRequest, result)
        val actor = synchronizer.intentionActor
        actor.send(message)
        awaitAll(result)
            .onSuccess {
                synchronizer.repository.awaitSignal(synchronizer.accountId)
            }
            .onFailure { error ->
                val syncActor = synchronizer.dataActor
                val marker = request.marker
                val errorHandlingAction = SyncAction.MarkerAwaitCancelAction(marker, error)
                syncActor.send(errorHandlingAction)
            }.getOrThrow()
        // Reached only after success, because getOrThrow rethrows the failure.
        request.awaitDeferred.await()
    }
}
