/*
 * Adapts a flow of transferred byte counts into a flow of ProgressState, pairing each count with
 * one fixed total supplied to map(total).
 */
package file.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model2.ProgressState

private class ExportFlow(
    private val flow: Flow<Long>,
    private val total: Long,
) : Flow<ProgressState> {

    override suspend fun collect(collector: FlowCollector<ProgressState>) {
        flow.collect(ExportFlowCollector(collector, total))
    }

    class ExportFlowCollector(
        private val collector: FlowCollector<ProgressState>,
        private val total: Long,
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // Each upstream count is forwarded as soon as it arrives; with total 2048, emitting
            // 512 sends ProgressState(512, 2048).
            collector.emit(ProgressState(value, total))
        }
    }
}

fun Flow<Long>.map(total: Long): Flow<ProgressState> = ExportFlow(this, total)
