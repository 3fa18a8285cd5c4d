/*
 * Tracks polling clients per account, each with a revision flow and a ClientMode, and decides
 * whether the shared RevisionLooper or a per-account RevisionLooperListener drives each one.
 * pollFlow registers a client and starts its looper once the returned flow is collected. When
 * collection ends, removeClient clears the client. applyUpdates turns each RevisionsResult into a
 * mode change, revisions pushed to the client's flow, and a PollResult that is stored in states
 * and broadcast on channel. getPollResultFlow follows one client's results, starting from the last
 * stored one. The maps are keyed by account id; pollFlow and getHandler fill them and removeClient
 * clears them.
 */
package app.poller

import action.ActionFactory
import androidx.collection.ArraySet
import app.account.AccountState
import app.async.Either
import app.flow.chunk.isTerminalState
import app.flow.chunk.orTrue
import app.provider2.SessionFactoryFactory
import app.providers.ScreenBinder
import app.revision.poller.RevisionLooper
import app.revision.poller.RevisionLooperListener
import app.sync.revision.ClientMode
import app.sync.revision.Revision
import app.sync.revision.RevisionClient
import app.sync.revision.RevisionsResult
import app.thread.ScreenFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.job
import poll.PollEvent
import poll.PollResult
import preload.PreloadRedoException
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.coroutineContext

class StreamSessionManager(
    @JvmField val settings: ScreenBinder,
    private val converter: ActionFactory,
    private val factory: ScreenFactory,
    private val limiter: SessionFactoryFactory,
) : PollSource {

    /**
     * Broadcasts every PollEvent for all clients, and getPollResultFlow filters it by id. With no
     * collector, an emit does not wait and the event is not kept, so persistState also records the
     * result in states.
     */
    private val channel = MutableSharedFlow<PollEvent>(extraBufferCapacity = 64)
    internal val entries: MutableMap<Long, RevisionClient> = Collections.synchronizedMap(HashMap())

    /**
     * A single shared looper, created with this manager. RegularMode clients use it, and so do
     * ReadyBackToRegularMode clients under the conditions in updateState and resumeSession.
     */
    private val sessionHandler: RevisionLooper = factory.createScreen(this)

    /**
     * Per-account loopers, created on first need by getHandler and reused afterwards.
     */
    private val handlers: MutableMap<Long, RevisionLooperListener> =
        Collections.synchronizedMap(HashMap())

    /**
     * Jobs of the live getPollResultFlow collections for each client; removeClient cancels them.
     */
    private val listeners: MutableMap<Long, MutableSet<Job>> =
        Collections.synchronizedMap(HashMap())

    /**
     * The last PollResult for each client. A key with a null value means the client is registered
     * but has no result yet, and getPollResultFlow requires the key to exist.
     */
    @JvmField val states: MutableMap<Long, PollResult?> = Collections.synchronizedMap(HashMap())

    /**
     * Starts whichever looper the client's stored mode calls for. The flow from pollFlow calls
     * this when it gets its subscriber.
     */
    suspend fun resumeSession(accountId: Long) {
        val entry = getEntry(accountId)
        resumeSession(accountId, entry.currentMode).start()
    }

    suspend fun updateState(
        client: RevisionClient,
        mode: ClientMode,
    ) {
        // A repeated mode is ignored, except ReadyBackToRegularMode. That mode is re-evaluated
        // each time because its looper choice depends on the shared looper, the account state and
        // the last result.
        if (client.currentMode == mode && mode != ClientMode.ReadyBackToRegularMode.INSTANCE) {
            return
        }
        // The stored entry is replaced by a copy carrying the new mode before any looper is
        // started.
        val modifiedClient = RevisionClient.copy(client, 0L, mode, 2)
        val clientId = client.accountId
        entries[clientId] = modifiedClient
        when (mode) {
            is ClientMode.ErrorMode,
            is ClientMode.ThrottleMode,
            is ClientMode.AuthUpdateMode,
                -> getHandler(clientId, mode).start()

            // Only the per-account looper is stopped here; the shared looper is not started.
            ClientMode.RegularMode.INSTANCE -> handlers[clientId]?.stop()

            // If the shared looper is already running, the client uses its own looper. Otherwise,
            // a terminal account state or a successful last poll starts the shared looper instead.
            ClientMode.ReadyBackToRegularMode.INSTANCE -> when (sessionHandler.isRunning()) {
                true -> getHandler(clientId, mode)
                else -> when (settings.presenter.value.isTerminalState() ||
                        states[clientId] is PollResult.Success
                ) {
                    true -> sessionHandler
                    else -> getHandler(clientId, mode)
                }
            }.start()

            else -> {}
        }.let {}
    }

    /**
     * Map.getValue throws NoSuchElementException for an id that was never registered or was
     * already removed.
     */
    fun getEntry(id: Long): RevisionClient {
        return entries.getValue(id)
    }

    /**
     * Chooses a looper without starting it. For ReadyBackToRegularMode in a terminal account
     * state, a running shared looper is stopped first, so the caller's start restarts it.
     */
    private suspend fun resumeSession(accountId: Long, mode: ClientMode): RevisionLooper =
        when (mode) {
            ClientMode.RegularMode.INSTANCE -> sessionHandler

            ClientMode.ReadyBackToRegularMode.INSTANCE -> when (
                settings.presenter.value.isTerminalState()
            ) {
                true -> when (sessionHandler.isRunning()) {
                    true -> sessionHandler.also {
                        it.stop()
                    }

                    else -> sessionHandler
                }

                else -> getHandler(accountId, mode)
            }

            // ErrorMode, AuthUpdateMode and ThrottleMode.
            else -> getHandler(accountId, mode)
        }

    suspend fun refreshAll(): List<RevisionClient> {
        // Clients whose last poll succeeded move from ReadyBackToRegularMode to RegularMode, which
        // stops their per-account looper. The regular set is returned after that.
        filterEntries(ClientMode.ReadyBackToRegularMode.INSTANCE) {
            states[it.accountId] is PollResult.Success
        }.forEach {
            updateState(it, ClientMode.RegularMode.INSTANCE)
        }
        return filterEntries(ClientMode.RegularMode.INSTANCE)
    }

    private fun filterEntries(
        vararg status: ClientMode,
        predicate: ((RevisionClient) -> Boolean)? = null,
    ): List<RevisionClient> {
        // With no modes given, entries of every mode pass the mode test.
        return entries.values.filter { entry ->
            predicate?.invoke(entry).orTrue() && (status.isEmpty() || entry.currentMode in status)
        }
    }

    internal suspend fun applyAction(
        client: RevisionClient,
        result: RevisionsResult,
    ) {
        when (result) {
            is RevisionsResult.AuthErrorResult -> {
                updateState(client, ClientMode.AuthUpdateMode(result.invalidToken))
            }

            is RevisionsResult.ErrorResult -> handleError(client)

            // Records success with no revision number and leaves the mode unchanged.
            RevisionsResult.NoRevisionsResult.INSTANCE -> {
                persistState(PollEvent(client.accountId, PollResult.Success(null)))
            }

            is RevisionsResult.NewRevisionsResult -> {
                handleRequest(client, result)
            }

            is RevisionsResult.PreloadNeededResult -> {
                awaitResult(client)
            }
        }
    }

    private suspend fun persistState(event: PollEvent) {
        // The result is stored before emitting, so a subscriber that joins later can still read it
        // from states.
        states[event.accountId] = event.result
        channel.emit(event)
    }

    private suspend fun handleError(client: RevisionClient) {
        updateState(client, ClientMode.ErrorMode.INSTANCE)
        persistState(PollEvent(client.accountId, PollResult.Failure.INSTANCE))
    }

    suspend fun processAll() {
        // Moves every regular or ready-to-return client to ErrorMode, which starts its per-account
        // looper, and reports Failure for each.
        sessionHandler.stop()
        filterEntries(ClientMode.RegularMode.INSTANCE, ClientMode.ReadyBackToRegularMode.INSTANCE).forEach {
            updateState(it, ClientMode.ErrorMode.INSTANCE)
            persistState(PollEvent(it.accountId, PollResult.Failure.INSTANCE))
        }
    }

    suspend fun applyUpdates(changes: Map<Long, RevisionsResult>) {
        var hasActiveMode = false
        changes.entries.forEach { (id, action) ->
            entries[id]?.let { client ->
                applyAction(client, action)
            }
            if (!hasActiveMode) {
                // The mode is read after applyAction, so it reflects the new state. An id missing
                // from entries counts as inactive.
                hasActiveMode = when (entries[id]?.currentMode) {
                    ClientMode.RegularMode.INSTANCE,
                    ClientMode.ReadyBackToRegularMode.INSTANCE,
                    -> true
                    else -> false
                }
            }
        }
        // If no client in changes is left in RegularMode or ReadyBackToRegularMode, the shared
        // looper stops. This also happens when changes is empty.
        if (!hasActiveMode) {
            sessionHandler.stop()
        }
    }

    private suspend fun awaitResult(
        client: RevisionClient,
    ) {
        // A PreloadNeededResult reaches the consumer as a PreloadRedoException on the Right side
        // of its flow.
        client.flow.emit(
            Either.Right<List<Revision>, Throwable>(PreloadRedoException())
        )
        persistState(PollEvent(client.accountId, PollResult.Failure.INSTANCE))
    }

    private suspend fun handleRequest(
        client: RevisionClient,
        result: RevisionsResult.NewRevisionsResult,
    ) {
        @Suppress("UNCHECKED_CAST")
        val revisions = result.revisionList as List<Revision>
        val first = revisions.first().number
        val last = revisions.last().number
        val size = revisions.size
        val tracker = client.updatedSpeedTracker
        if (size > 0) {
            // One timestamp is recorded per non-empty batch, so the tracker counts batches, not
            // revisions.
            tracker.items.add(tracker.timeSource.invoke())
        }
        client.flow.emit(Either.Left<List<Revision>, Throwable>(revisions))
        // The copy carries last + 1, the same offset pollFlow adds to syncId.
        val modifiedClient = RevisionClient.copy(client, last + 1, null, 8)
        // Drop timestamps that fell out of the tracking period
        val cutoff = tracker.timeSource.invoke() as Long - tracker.timeoutMillis
        tracker.items.removeIf { (it as Long) < cutoff }
        // Example: with maxSize 5, the fifth batch within timeoutMillis moves the client to
        // ThrottleMode, and updateState stores modifiedClient. A client already throttled falls
        // through and is stored directly.
        when (tracker.items.size >= tracker.maxSize) {
            true -> if (client.currentMode != ClientMode.ThrottleMode.INSTANCE) {
                updateState(modifiedClient, ClientMode.ThrottleMode.INSTANCE)
                persistState(PollEvent(client.accountId, PollResult.Success(last)))
                return
            }
            else -> {}
        }
        entries[client.accountId] = modifiedClient
        persistState(PollEvent(client.accountId, PollResult.Success(last)))
    }

    suspend fun removeClient(id: Long) {
        entries.remove(id)
        // The listeners entry is removed before its jobs are cancelled, so their completion
        // handlers find nothing left to remove.
        listeners.remove(id)?.forEach {
            it.cancel(null)
        }
        states.remove(id)
        // The shared looper stops only when no client remains.
        if (entries.isEmpty()) {
            sessionHandler.stop()
        }
        handlers[id]?.stop()
        handlers -= id
    }

    private fun getHandler(accountId: Long, mode: ClientMode): RevisionLooperListener {
        // An existing looper gets a new action built from the mode, whether the account is
        // anything but Connected, and the id. Otherwise a looper is created with the mode and
        // cached.
        return handlers[accountId]?.also {
            val accountOff = settings.presenter.value
            it.observe(
                converter.createAction(
                    mode, accountOff !is AccountState.Connected,
                    accountId
                )
            )
        } ?: factory.createScreenWithId(accountId, mode, this).also {
            handlers[accountId] = it
        }
    }

    override fun pollFlow(clientId: Long, syncId: Long): Flow<Either<List<Revision>, Throwable>> {
        // Example: syncId 41 makes polling resume at revision 42.
        val revisionToSync = syncId + 1
        // A new client starts in RegularMode only if the shared looper is idle and the account
        // state is terminal. Otherwise it starts in ReadyBackToRegularMode.
        val mode = when (
            !sessionHandler.isRunning() && settings.presenter.value.isTerminalState()
        ) {
            true -> ClientMode.RegularMode.INSTANCE
            else -> ClientMode.ReadyBackToRegularMode.INSTANCE
        }
        // This flow has no replay, so revisions emitted before collection are lost. That is why
        // the looper starts in onSubscription, after the collector is in place.
        val flow = MutableSharedFlow<Either<List<Revision>, Throwable>>()
        val client = RevisionClient(
            clientId, revisionToSync, flow, mode, limiter.create()
        )
        entries[clientId] = client
        listeners[clientId] = ArraySet()
        states[clientId] = null
        return flow
            .onSubscription { resumeSession(clientId) }
            .onCompletion { removeClient(clientId) }
    }

    override suspend fun getPollResultFlow(clientId: Long): Flow<PollResult> {
        val futureListeners = listeners[clientId]
        // Throws for ids not registered through pollFlow or already removed.
        if (futureListeners == null || clientId !in states) {
            throw IllegalArgumentException("No client with specified ID: $clientId")
        }
        // The last result is replayed, so a collector that subscribes later still receives it.
        val listener = MutableSharedFlow<PollResult>(replay = 1)
        val parentJob: Job = coroutineContext.job
        // A child of the caller's job, so cancelling the caller or calling removeClient ends the
        // forwarding launched below. On completion it removes itself from listeners.
        val callback = Job(parentJob)
        callback.invokeOnCompletion {
            listeners[clientId]?.remove(callback)
        }
        futureListeners.add(callback)
        channel
            .onSubscription {
                // Runs after the channel subscription exists, so a result emitted meanwhile may
                // arrive twice but is not missed.
                states[clientId]?.let { listener.emit(it) }
            }
            .onEach { event ->
                if (event.accountId == clientId) {
                    listener.emit(event.result)
                }
            }
            .launchIn(CoroutineScope(coroutineContext + callback))
        return listener
    }
}
