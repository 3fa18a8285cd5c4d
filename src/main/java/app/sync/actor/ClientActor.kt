/*
 * Runs a per-client actor that handles ClientEvent messages, tracks the current revision and keeps
 * a set of mutable states up to date as modify chunks arrive. handleCommand first lets
 * ActorVersion take a revision from ObtainErrorEvent or RevisionChangeEvent. It then routes reads,
 * writes and produces to ClientActorOperations, and refuses them while the revision is still -1. A
 * chunk is applied state by state through collectUpdates, or, when the filter rejects its weight,
 * replaced by a full retrieve in reconcileUpdatables. The resulting UpdateBatch goes to
 * RevisionChunkContinuation on the main dispatcher. States enter through create, which attaches a
 * Condition, or apply, which is reference-counted, and the three maps that hold them are only
 * touched while the mutex is held.
 */
package app.sync.actor

import app.support.StatefulActor
import app.concurrent.DispatcherSet
import app.async.ContextUtil.getDispatcherElement
import app.filter3.BoundPredicate
import app.flow.cache.ValueRetriever
import app.mail.draft.AttachmentCreator
import app.mail.usecase.MailWrite
import kotlinx.coroutines.CoroutineScope
import app.telteno.TelteNo
import app.telteno.TelteNoResult
import app.read.RevisionModifyChunkContext
import app.sync.actor.ClientEvent.ObtainErrorEvent
import app.sync.actor.ClientEvent.ProduceEvent
import app.sync.actor.ClientEvent.ReadEvent
import app.sync.actor.ClientEvent.RevisionChangeEvent
import app.sync.actor.ClientEvent.RevisionModifyChunkEvent
import app.sync.actor.ClientEvent.WriteCancelEvent
import app.sync.actor.ClientEvent.WriteEvent
import app.sync.actor.ClientEvent.WriteUnblockEvent
import app.updatable.ApplyStrategy
import app.updatable.ComputationSource
import app.updatable.Condition
import app.updatable.Disposable
import app.updatable.MutableState
import app.updatable.MutableState.Applier
import app.updatable.MutableState.UpdateResult.FailureResult
import app.updatable.MutableState.UpdateResult.SuccessResult
import app.updatable.RemoveListener
import app.updatable.StateFactory
import app.updatable.Updatable
import analytics.AnalyticsEventHelper
import chunk.ChatEvent
import chunk.ChatEvent.ChatEventType
import chunk.ModifyChunk
import chunk.weight.ChunkWeightFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * The actor's name is built from actorId, and analytics is only passed on to the
 * RevisionHolderContinuation that ActorVersion notifies.
 */
class ClientActor(
    actorId: Long,
    private val scope: CoroutineScope,
    private val storage: DispatcherSet,
    internal val handler: ClientActorOperations,
    private val resolver: ChunkWeightFactory,
    private val filter: BoundPredicate,
    analytics: AnalyticsEventHelper,
) :
    StatefulActor<ClientEvent>(scope, "ClientActor-$actorId", null), StateFactory,
    ApplyStrategy {
    /**
     * Holds the current revision, which stays -1 until a revision event arrives; every read,
     * write, produce and chunk checks it first.
     */
    private val versionTracker: ActorVersion = ActorVersion(RevisionHolderContinuation(analytics, this))
    /**
     * Guards activeUpdatables, registeredKeys and updatableStates; a kotlinx Mutex is not
     * reentrant, so nothing inside a locked block may take it again.
     */
    private val mutex: Mutex = Mutex()
    /**
     * States from create, each with the Condition that decides whether it still receives updates;
     * a failing check removes the entry.
     */
    private val activeUpdatables = HashMap<MutableState<*>, Condition>()
    /**
     * Reference counts of states registered through apply; a count of 2 means two handles are
     * still undisposed.
     */
    private val registeredKeys = HashMap<MutableState<*>, Int>()
    /**
     * prepareUpdates calls getValue on this map, so every active or registered state needs an
     * entry here or the retrieve throws.
     */
    private val updatableStates = HashMap<MutableState<*>, MutableState.UpdateStarter<*, *>>()

    // Chunks numbered below this are already covered by the last full retrieve
    private var lastVersion: Long? = null
    /**
     * Fails the commit instead of producing when no revision is known yet; otherwise it prepares
     * the commit and passes the current revision to the handler.
     */
    private suspend fun handleCommit(commit: AttachmentCreator) {
        if (versionTracker.version == -1L) {
            commit.fail(IllegalStateException("Client actor is not initialized properly"))
            return
        }

        commit.prepare()
        handler.handleProduce(versionTracker.version, commit, this)
    }

    private suspend fun handleRead(read: RevisionModifyChunkContext<*>) {
        if (versionTracker.version != -1L) {
            handler.handleRead(read, this)
        } else {
            read.fail(IllegalStateException("Client actor is not initialized properly"))
        }
    }

    /**
     * Same guard as handleCommit, applied to writes: prepare runs only after the revision check
     * passes.
     */
    private suspend fun handleSync(syncWrite: MailWrite<*, *>) {
        if (versionTracker.version == -1L) {
            syncWrite.fail(IllegalStateException("Client actor is not initialized properly"))
            return
        }

        syncWrite.prepare()
        handler.handleWrite(versionTracker.version, syncWrite)
    }

    /**
     * Every message the actor takes from its queue goes through handleCommand.
     */
    override suspend fun process(message: ClientEvent) {
        handleCommand(message)
    }

    /** applyUpdates for a callback that arrives as a plain Function0, as RevisionModifyChunkEvent carries it. */
    @JvmName("applyUpdatesWithFunction")
    private suspend fun applyUpdates(version: Long, messageNumber: Long, message: ModifyChunk, onApplyFunction: Function0<*>?) =
        applyUpdates(version, messageNumber, message, onApplyFunction?.let { function -> { function.invoke(); Unit } })

    /**
     * Applies one modify chunk to all tracked states, then runs onApplyFunction in every case,
     * including when the chunk is skipped because no revision is known or its number is below
     * lastVersion.
     */
    suspend fun applyUpdates(
        version: Long,
        messageNumber: Long,
        message: ModifyChunk,
        onApplyFunction: (() -> Unit)?
    ) {
        // Example: a retrieve that reported lastModifyChunkNumber 41 sets lastVersion to 42, so
        // chunks 0 through 41 are ignored here, while chunk 42 proceeds and clears the marker.
        if (versionTracker.version != -1L && !(lastVersion != null && messageNumber < lastVersion!!)) {
            // Cleared before a possible reconcileUpdatables, which may set it again from a new
            // retrieve.
            lastVersion = null
            handler.prepareUpdateByApplyingModifyChunk(message)
            // The chunk's weight decides the path: accepted chunks are applied state by state, and
            // rejected ones trigger a full retrieve.
            val updates = resolver.create(message).let { weight ->
                if (filter.accepts(weight)) {
                    collectUpdates(version, message)
                } else {
                    // Fall back to applying the chunk directly when the full retrieve fails
                    try {
                        reconcileUpdatables()
                    } catch (e: Throwable) {
                        // Any Throwable lands here, including the Error thrown when one
                        // preparation fails inside reconcileUpdatables.
                        collectUpdates(version, message)
                    }
                }
            }
            // The actor suspends until RevisionChunkContinuation returns on the main dispatcher,
            // before onApplyFunction runs.
            withContext(storage.mainDispatcher) {
                RevisionChunkContinuation(updates, this@ClientActor)
            }
        }
        onApplyFunction?.invoke()
    }

    /**
     * Blocks the calling thread until the state is counted as registered and its handle exists.
     */
    override fun apply(state: MutableState<*>, disposable: RemoveListener): Disposable {
        return runBlocking(scope.coroutineContext) { ClientActorHandleContinuation(this@ClientActor, state, disposable) }
    }

    /**
     * Registers state as a key that every chunk is applied to, one handle per observer. Disposing
     * a handle detaches its listener; the key goes once its last handle is disposed.
     */
    private suspend fun ClientActorHandleContinuation(actor: ClientActor, state: MutableState<*>, removeListener: RemoveListener): Disposable {
        actor.mutex.lock()
        try {
            // The first registration stores 1, and each later apply of the same state adds one.
            actor.registeredKeys[state] = (actor.registeredKeys[state] ?: 0) + 1
        } finally {
            actor.mutex.unlock()
        }
        return Disposable {
            // The listener is detached before the lock is taken, so it goes even when the count is
            // still above one.
            removeListener.invoke()
            runBlocking(actor.scope.coroutineContext) {
                actor.mutex.lock()
                try {
                    val count = actor.registeredKeys[state]
                    if (count != null && count > 1) {
                        actor.registeredKeys[state] = count - 1
                    } else {
                        actor.registeredKeys.remove(state)
                        // The starter stays while create's Condition still holds the state,
                        // because prepareUpdates needs it.
                        if (state !in actor.activeUpdatables) actor.updatableStates.remove(state)
                    }
                } finally {
                    actor.mutex.unlock()
                }
            }
        }
    }

    /**
     * Creates a state that receives chunks while active passes; its starter, built from
     * updateBuilder, is what prepareUpdates starts for every full retrieve.
     */
    override fun <T, UT : ComputationSource<T>> create(
        initial: T,
        updateBuilder: (T) -> UT,
        notification: Set<ChatEventType>,
        applier: (T, List<ChatEvent>) -> T,
        active: Condition
    ): Updatable<T> {
        return runBlocking(scope.coroutineContext) {
            mutex.lock()
            try {
                MutableState(this@ClientActor, initial, notification, applier).also {
                    activeUpdatables[it] = active
                    updatableStates[it] = it.StarterImpl(updateBuilder)
                };
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * Asks each tracked state to turn the chunk into an Applier; a state whose attempt throws or
     * returns null is left out, and the batch carries the caller's version.
     */
    private suspend fun collectUpdates(newVersion: Long, message: ModifyChunk): UpdateBatch {
        mutex.lock()
        try {
            val appliers = LinkedList<Applier>().also { applierList ->
                activeUpdatables.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        iterator.next().let { activeUpdatable ->
                            if (activeUpdatable.value.test()) {
                                val applier = try {
                                    activeUpdatable.key.attempt(message)
                                } catch (e: Throwable) {
                                    null
                                }
                                applier?.also { applierList.add(it) }
                            } else {
                                // An updatable whose Condition fails is dropped for good from the
                                // active map. It never becomes active again. Its starter is kept
                                // while it is still a registered key.
                                iterator.remove()
                                if (activeUpdatable.key !in registeredKeys) updatableStates.remove(activeUpdatable.key)
                            }
                        };
                    }
                }
                // Registered keys are always included, with no Condition check. They stay until
                // their last handle is disposed. A key that is also active got its applier above.
                registeredKeys.keys.asSequence()
                    .filter { key -> key !in activeUpdatables }
                    .mapNotNull { key ->
                        try {
                            key.attempt(message)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    .forEach { applierList.add(it) }
            }
            // Appliers are ordered with active states first, in HashMap iteration order, then
            // registered-only states.
            return UpdateBatch(newVersion, appliers)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Takes a snapshot of every tracked state, runs one combined retrieve for them and turns each
     * result into an Applier; failures propagate to applyUpdates.
     */
    private suspend fun reconcileUpdatables(): UpdateBatch {
        var snapshot: UpdateSnapshot
        var retrieveResult: TelteNoResult
        do {
            snapshot = prepareUpdates()
            handler.prepareUpdateByRetrieve(snapshot.updateResult)
            // getOrThrow rethrows a failed retrieve, which leaves both the loop and the method.
            retrieveResult = snapshot.updateResult.awaitResult().getOrThrow()

            mutex.lock()
            try {
                val updatableKeys =
                    activeUpdatables.keys + registeredKeys.keys
                // If a state was created, registered, disposed or dropped while the retrieve ran,
                // the snapshot no longer matches the tracked set and the whole retrieve is
                // repeated; the finally block unlocks even on break.
                if (updatableKeys == snapshot.updatables.keys) break
            } finally {
                mutex.unlock()
            }
        } while (true)

        val appliers = LinkedList<Applier>().also { applierList ->
            for (entry in snapshot.updatables) {
                // Results are read only after the key check has passed.
                val updateResult = entry.value.computeResult()
                when (updateResult) {
                    is SuccessResult -> {
                        updateResult.applier?.also { applierList.add(it) }
                    }

                    FailureResult.INSTANCE -> {
                        // One failed preparation discards the whole batch, and the caller then
                        // applies the chunk state by state.
                        throw Error("Update preparation has failed")
                    }
                }
            }
        }

        // lastModifyChunkNumber -1 gives 0 and clears the marker; 9 gives 10, so chunks below 10
        // are skipped later; any value below -1 ends up as 0.
        lastVersion = (retrieveResult.lastModifyChunkNumber + 1)
            .let {
                when (it) {
                    0L -> null
                    else -> it.coerceAtLeast(0)
                }
            };

        // The batch takes the retrieve's revision, not the version of the chunk that triggered it.
        return UpdateBatch(retrieveResult.revision, appliers)
    }

    /**
     * Revision events update ActorVersion here first and then fall into the else branch below.
     */
    internal suspend fun handleCommand(message: ClientEvent) {
        versionTracker.handleCommand(message)
        when (message) {
            is ReadEvent -> handleRead(message.read)
            is WriteEvent -> handleSync(message.write)
            is ProduceEvent -> handleCommit(message.produce)
            is WriteUnblockEvent -> handler.handleWriteUnblock(message.writeUnblock)
            is WriteCancelEvent -> handler.handleWriteCancel(message.writeCancel)
            is RevisionModifyChunkEvent -> applyUpdates(
                message.revision,
                message.modifyChunkNumber,
                message.modifyChunk,
                message.onApplyFunction
            )

            else -> Unit
        }
    }

    /**
     * Under the lock, drops active states whose Condition now fails, starts a fresh source for
     * every remaining active state and every registered state, and combines their computations
     * into one TelteNo.
     */
    private suspend fun prepareUpdates(): UpdateSnapshot {
        mutex.lock()
        try {
            val updates = HashMap<MutableState<*>, MutableState.UpdateSource<*, *>>()
            activeUpdatables.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    iterator.next().let { activeUpdatable ->
                        if (activeUpdatable.value.test()) {
                            updates[activeUpdatable.key] =
                                updatableStates.getValue(activeUpdatable.key).start()
                        } else {
                            iterator.remove()
                            if (activeUpdatable.key !in registeredKeys) updatableStates.remove(activeUpdatable.key)
                        }
                    };
                }
            }

            registeredKeys.keys.forEach {
                updates[it] = updatableStates.getValue(it).start()
            }
            // Each computation must be a ValueRetriever, or the cast throws.
            val updateResult = TelteNo(updates.values.map { it.computation as ValueRetriever<*> }, getDispatcherElement())
            return UpdateSnapshot(updates, updateResult)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Keeps the actor's revision and notifies the store only when a revision event carries a
     * different value; the new value is stored either way.
     */
    class ActorVersion(private val store: RevisionHolderContinuation) {
        var version: Long = -1L

        suspend fun handleCommand(command: ClientEvent) {
            when (command) {
                is ObtainErrorEvent -> version.also {
                    // handleCommand suspends here until the continuation yields the revision, so
                    // the dispatch that follows waits for it.
                    command.continuation.await()
                        .also { newVersion -> if (newVersion != it) store.onRevisionChange(newVersion) }
                        .also { value -> version = value }
                }

                is RevisionChangeEvent -> version.also {
                    command.revision.also { newVersion -> if (newVersion != it) store.onRevisionChange(newVersion) }
                        .also { value -> version = value }
                }

                else -> Unit
            }
        }
    }

    /**
     * The revision the appliers bring the states to, with the appliers in the order they are to be
     * applied.
     */
    class UpdateBatch(
        val version: Long,
        val updates: LinkedList<Applier>
    )

    /**
     * A handle that releases a registration in a coroutine launched on scope, then runs
     * cancelCallback after unlocking.
     */
    inner class ClientUpdatableHandle(
        val state: MutableState<*>,
        val cancelCallback: () -> Unit
    ) : Disposable {
        override fun dispose() {
            scope.launch {
                mutex.lock()
                try {
                    registeredKeys[state]?.also {
                        // A count of 1 or less removes both the key and its starter, and a larger
                        // count is lowered by one.
                        if (it <= 1) {
                            registeredKeys.remove(state)
                            updatableStates.remove(state)
                        } else {
                            registeredKeys[state] = it - 1
                        }
                    }
                } finally {
                    mutex.unlock()
                }

                // Runs even when the state was not registered, since the count lookup only guards
                // the map update.
                cancelCallback()
            };
        }
    }

    /**
     * Pairs the sources started for one retrieve with the TelteNo that computes them; after the
     * retrieve, the keys are compared against the tracked set.
     */
    class UpdateSnapshot(
        val updatables: Map<MutableState<*>, MutableState.UpdateSource<*, *>>,
        val updateResult: TelteNo
    )
}
