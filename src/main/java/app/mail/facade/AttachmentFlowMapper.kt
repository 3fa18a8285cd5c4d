/*
 * Turns a StateFlow of OperationState<Long> into a Flow of DownloadState by passing each upstream
 * value through RangeFilterMapper.toFilter and emitting the result to the collector.
 */
package app.mail.facade

import account.lookup.RangeFilterMapper
import app.mail.data.OperationState
import app.model2.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachmentFlowMapper(
    private val upstream: kotlinx.coroutines.flow.StateFlow<OperationState<Long>>,
) : Flow<DownloadState> {

    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        val mappingCollector = object : FlowCollector<OperationState<Long>> {
            override suspend fun emit(value: OperationState<Long>) {
                collector.emit(RangeFilterMapper.toFilter(value))
            }
        }
        // Because upstream is a StateFlow, this call does not return on its own; collection ends
        // only when the collecting coroutine is cancelled.
        upstream.collect(mappingCollector)
    }
}
