/*
 * Maps each list of request models to the set of their non-null user ids and emits it downstream;
 * an empty list gives an empty set.
 */
package app.background

import kotlinx.coroutines.flow.FlowCollector

class MappedUpstreamCollector(private val downstream: FlowCollector<Set<Long>>, private val manager: DataBackgroundManager) :
    FlowCollector<List<RequestAssignedToDbModel>> {
    override suspend fun emit(value: List<RequestAssignedToDbModel>) {
        value.asSequence().filter { it.userId != null }.map { it.userId!! }
            .toHashSet()
            .let { downstream.emit(it) }
    }
}
