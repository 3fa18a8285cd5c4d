/*
 * Turns a query into a stream of results that is re-run each time the observed tables are
 * invalidated. invoke builds an observer whose callback signals a conflated channel, sends one
 * signal up front, and launches a producer on the query dispatcher. The producer resolves the
 * observed names to table ids, appends the observer to the tracker's linked list under a lock,
 * then runs the callable for each signal and hands the result to the collector through a
 * rendezvous channel. When the producer loop ends, the observer is removed again.
 */
package F0

import androidx.work.impl.WorkDatabase_Impl
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class b_2(
    val database: WorkDatabase_Impl,
    val tableNames: Array<String>,
    val callable: Callable<Any?>
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        coroutineScope {
            // CONFLATED keeps at most one pending signal, so several invalidations during one
            // query run cause a single re-run rather than one per change.
            val invalidation = Channel<Unit>(Channel.CONFLATED)
            val observer = object : h_2.b_2(tableNames) {
                override fun a(set: Set<String>) {
                    invalidation.trySend(Unit)
                }
            }
            // This seed signal makes the query run once right after registration, before any table
            // has changed.
            invalidation.trySend(Unit)

            // The transaction element is looked up, but queries always run on the query dispatcher
            coroutineContext[o_2.s]
            // The dispatcher is cached in database.j under "QueryDispatcher", so each invocation
            // reuses the one first built from database.b.
            val dispatcher = database.j.getOrPut("QueryDispatcher") {
                database.b.asCoroutineDispatcher()
            } as CoroutineDispatcher
            // RENDEZVOUS makes each send wait until the collector takes the value, so the producer
            // never computes ahead of the consumer.
            val output = Channel<Any?>(Channel.RENDEZVOUS)
            launch(dispatcher) {
                val tracker = database.d
                // Views are expanded to the tables they are built on
                val observedNames = buildSet {
                    for (tableName in observer.a) {
                        val lowerName = tableName.lowercase(Locale.US)
                        if (tracker.c.containsKey(lowerName)) {
                            // A name whose lowercase form is a key of tracker.c is replaced by the
                            // whole collection stored there; for example, a key mapping to {"a",
                            // "b"} contributes "a" and "b" instead of the name itself.
                            addAll(tracker.c[tableName.lowercase(Locale.US)] as Collection<String>)
                        } else {
                            add(tableName)
                        }
                    }
                }.toTypedArray()
                val tableIds = ArrayList<Int>(observedNames.size)
                for (tableName in observedNames) {
                    // An unknown name throws here, which fails the producer and the enclosing
                    // scope before the observer is registered.
                    val tableId = tracker.d[tableName.lowercase(Locale.US)] as Int?
                        ?: throw IllegalArgumentException("There is no table with name $tableName")
                    tableIds.add(tableId)
                }
                val ids = tableIds.toIntArray()
                val wrapper = h_2.c_2(observer, ids, observedNames)
                // Registers the observer unless it is already present
                val previous = synchronized(tracker.j) {
                    val observers = tracker.j
                    val existing = observers.d(observer)
                    if (existing != null) {
                        existing.X
                    } else {
                        val added = q.b_2.c_2(observer, wrapper)
                        observers.Z++
                        val last = observers.X
                        if (last == null) {
                            observers.s = added
                            observers.X = added
                        } else {
                            last.Y = added
                            added.Z = last
                            observers.X = added
                        }
                        null
                    }
                }
                // tracker.i.b runs only for a newly added observer, and the follow-up call with
                // the writable database happens only when the database is open.
                if (previous == null && tracker.i.b(*ids)) {
                    val roomDatabase = tracker.a
                    val sqliteDatabase = roomDatabase.a
                    if (sqliteDatabase != null && sqliteDatabase.isOpen) {
                        tracker.d(roomDatabase.c.writableDatabase)
                    }
                }
                try {
                    for (unused in invalidation) {
                        val result = callable.call()
                        output.send(result)
                    }
                } finally {
                    // Runs on normal end, cancellation or a throwing callable, so the observer is
                    // always taken out of the tracker.
                    tracker.b(observer)
                }
            }
            flowCollector.emitAll(output)
        }
    }
}
