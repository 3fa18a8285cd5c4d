/*
 * Starts the synchronizer. It asks the client actor for a Long through a deferred, registers that
 * same deferred with loadAllLocked on the data actor, and queues a cleanup. Once the deferred
 * yields a value, it launches collectors for polling, attachments, previews, body presence and
 * file storage. Any failure other than cancellation leaves the call suspended until the
 * synchronizer is cancelled.
 */
package app.sync7

import app.poller.PollSource
import app.sync.actor.ClientEvent
import app.sync8.SyncAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import java.util.concurrent.CancellationException

class SynchronizerStartupJob(
    private val synchronizer: DataSynchronizer,
    private val ticker: PollSource,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val parentJob = scope.coroutineContext[Job]
            // Making the caller's job the parent means this deferred is cancelled with the
            // caller's scope, so the await below cannot outlive it.
            val commandChannel = CompletableDeferred<Long>(parentJob)
            val event = ClientEvent.ObtainErrorEvent(commandChannel)
            synchronizer.clientActor.send(event)
            val dataActor = synchronizer.dataActor
            val handlerBySyncAction = SyncAction.UserRequestBinding(
                synchronizer::loadAllLocked,
                commandChannel,
            )
            dataActor.send(handlerBySyncAction)
            val cleanUpAction = SyncAction.CleanUpAction(true)
            dataActor.send(cleanUpAction)
            val userId = synchronizer.accountId
            val tick = commandChannel.await()
            val v = tick

            // Collectors launch in synchronizer.scope, not the caller's scope, so they keep
            // running after this call returns.
            ticker.pollFlow(userId, v)
                .onEach { synchronizer.collectPoll(it) }
                .launchIn(synchronizer.scope)

            synchronizer.bodyLoader
                .attachmentFlow()
                .onEach(BodyDataFlowCollector(synchronizer)::invoke)
                .launchIn(synchronizer.scope)

            synchronizer.previewLoader.getStatus()
                .onEach { synchronizer.collectPreviewData(it) }
                .launchIn(synchronizer.scope)

            synchronizer.observeFileStorage(synchronizer.account.getDataStorage())

            synchronizer.bodyLoader.flow()
                .onEach { synchronizer.collectHasBody(it) }
                .launchIn(synchronizer.scope)

            // take(1) means only the first preview state triggers collectHasPreviewRequest.
            synchronizer.previewLoader.observeState().take(1)
                .onEach { synchronizer.collectHasPreviewRequest() }
                .launchIn(synchronizer.scope)
        } catch (e: Throwable) {
            if (e is CancellationException) return
            synchronizer.suspendUntilCancelled()
        }
    }
}
