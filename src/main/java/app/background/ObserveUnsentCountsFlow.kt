/*
 * A cold flow: each collect subscribes to the upstream list flow and re-emits every list as its
 * set of user ids.
 */
package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUnsentCountsFlow(private val upstream: Flow<List<RequestAssignedToDbModel>>, private val manager: DataBackgroundManager) : Flow<Set<Long>> {
    override suspend fun collect(collector: FlowCollector<Set<Long>>) =
        upstream.collect(MappedUpstreamCollector(downstream = collector, manager = manager))
}
