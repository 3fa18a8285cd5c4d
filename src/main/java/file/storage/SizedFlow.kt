/*
 * Exposes a flow of counts as a flow of progress states by routing every collection through a
 * SizeCollector with the given total.
 */
package file.storage

import app.model2.ProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizedFlow(
    private val flow: Flow<Long>,
    private val total: Long,
) : Flow<ProgressState> {
    override suspend fun collect(collector: FlowCollector<ProgressState>) {
        flow.collect(SizeCollector(collector, total))
    }
}
