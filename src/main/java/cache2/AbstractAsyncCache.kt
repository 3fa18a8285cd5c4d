/*
 * Caches values by key behind a coroutine mutex, loads misses through subclass hooks in the given
 * scope, and records each in-flight load in pending so that a later get for the same key joins it.
 * get checks the store, waits on any pending job, then launches its own load and stores the
 * result, while loadAll starts one background job for every missing key. refreshKeys applies the
 * watched events of a change chunk to cached entries under the lock, using keyOf, reloadWithValue
 * and loadSingle. Subclasses override the load and refresh hooks, and the defaults load nothing.
 */
package cache2

import kotlinx.coroutines.CoroutineScope
import app.database.MultiStepQueryBlock
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import chunk.ChatEvent
import chunk.ModifyChunk
import core.database.QueryReceiver
import core.database.QueryTransaction
import java.util.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generic async cache base. Provides a mutex-guarded store, a map of pending loads
 * for deduplication, and double-checked lookups.
 */

abstract class AbstractAsyncCache<K : Any, V : Any>(
    @JvmField val scope: CoroutineScope,
    @JvmField
    val store: MapCache<K, V>,
    val context: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
) {
    /**
     * Guards both store and pending. Mutex is not reentrant, so hooks called while it is held
     * (loadInScope, reloadWithValue, keyOf, loadSingle) must not call get or other locking methods
     * here.
     */
    internal val mutex: Mutex = Mutex()
    @JvmField
    internal val pending = HashMap<Any, Job>()

    abstract fun watchedKeys(): Set<ChatEvent.ChatEventType>
    open fun keyOf(event: ChatEvent): K? = null
    open fun loadSingle(event: ChatEvent): Pair<K, V>? = null
    abstract fun supportsRefresh(): Boolean

    suspend fun get(key: K): Optional<V> {
        mutex.withLock {
            val v = store.get(key)
            if (v != null) return Optional.of(v)
        }
        // Wait for an in-flight load of this key outside the lock, then check the store again.
        val existingPending = mutex.withLock { pending[key] }
        // If the joined load did not produce this key, control falls through and a fresh load is
        // started.
        if (existingPending != null) {
            existingPending.join()
            mutex.withLock {
                val v = store.get(key)
                if (v != null) return Optional.of(v)
            }
        }
        // The async job is created and registered in pending inside one lock, so later callers
        // find it.
        val deferred = mutex.withLock {
            scope.async {
                loadAllInScope(context, setOf(key))
            }.also { d ->
                pending[key] = d
                // Completion handlers are not suspending, so removal is relaunched in scope to
                // take the lock.
                d.invokeOnCompletion { scope.launch { mutex.withLock { pending.remove(key, d) } } }
            }
        }
        // A key missing from the loaded map yields an empty Optional and nothing is stored, so the
        // next get loads it again.
        return deferred.await()
            .let { map ->
                mutex.withLock {
                    val v = map[key]
                    if (v != null) store.put(key, v)
                    Optional.ofNullable(v)
                }
            }
    }
    
    // get for callers that hold the cache under a star projection, with the key untyped.
    @Suppress("UNCHECKED_CAST")
    suspend fun lookup(key: Any?): Optional<V> = get(key as K)

    suspend fun loadLocked(receiver: QueryReceiver<DatabaseQuery<*>>) {
        mutex.withLock { 
            // Runs the subclass load with the mutex held for its whole duration.
            this.loadInScope(receiver, MultiStepQueryBlock(5, this))
        }
    }

    open suspend fun loadInScope(receiver: QueryReceiver<DatabaseQuery<*>>, block: MultiStepQueryBlock) {}

    open suspend fun loadAllInScope(context: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>, keys: Iterable<K>): Map<K, V> = emptyMap()

    open fun reloadWithValue(key: K, value: V, events: List<ChatEvent>): Pair<K, Optional<V>>? = null

    suspend fun flushStore() {
        mutex.withLock { store.trimToSize() }
    }

    // Updates cached entries affected by the watched events of a change chunk
    suspend fun refreshKeys(writeChunk: ModifyChunk) {
        // Returns before locking when the chunk carries none of the watched event types.
        if (writeChunk.typeSet.none { it in watchedKeys() }) return
        mutex.withLock {
            if (!store.isEmpty() || supportsRefresh()) {
                writeChunk.modifyList.forEach { event ->
                    if (event.type !in watchedKeys()) return@forEach
                    val key = keyOf(event)
                    if (key != null) {
                        val cached = store.peek(key)
                        if (cached != null) {
                            // A null result leaves the entry unchanged. A result of (newKey,
                            // value) replaces the entry, possibly under a new key. A result of
                            // (newKey, empty) removes the old key. Keys that are not cached are
                            // skipped.
                            val result = reloadWithValue(key, cached, listOf(event))
                            if (result != null) {
                                val (newKey, newVal) = result
                                if (newVal.isPresent) {
                                    store.replace(key, newKey, newVal.get())
                                } else {
                                    store.remove(key)
                                }
                            }
                        }
                    } else if (supportsRefresh()) {
                        val pair = loadSingle(event)
                        if (pair != null) store.put(pair.first, pair.second)
                    }
                }
            }
        }
    }

    // Starts loading the given keys in the background
    suspend fun loadAll(keys: Iterable<K>): Job {
        return mutex.withLock {
            // Drops keys that are already stored and merges duplicates. For example, keys [a, a,
            // b] with b cached load only {a}. If nothing remains, an already completed Job is
            // returned.
            val unique = keys.filter { it !in store }.toSet()
            if (unique.isEmpty()) return@withLock Job().also { it.complete() }
            scope.launch {
                val result = loadAllInScope(context, unique)
                mutex.withLock { result.forEach { (k, v) -> store.put(k, v) } }
            }.also { job ->
                unique.forEach { pending[it] = job }
                job.invokeOnCompletion {
                    scope.launch { mutex.withLock { unique.forEach { pending.remove(it, job) } } }
                }
            }
        }
    }

}
