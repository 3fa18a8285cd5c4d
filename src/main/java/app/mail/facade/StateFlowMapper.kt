/*
 * Adapts a DownloadState collector so it accepts OperationState<Long> values, mapping each with
 * RangeFilterMapper.toFilter before forwarding it.
 */
package app.mail.facade

import account.lookup.RangeFilterMapper
import app.mail.data.OperationState
import app.model2.DownloadState
import kotlinx.coroutines.flow.FlowCollector

class StateFlowMapper(
    private val upstream: FlowCollector<DownloadState>,
) : FlowCollector<OperationState<Long>> {

    override suspend fun emit(value: OperationState<Long>) {
        upstream.emit(RangeFilterMapper.toFilter(value))
    }
}
