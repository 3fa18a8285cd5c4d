/*
 * Turns a flow of transferred counts into progress states by pairing each count with a fixed
 * total.
 */
package file.storage

import app.model2.ProgressState
import kotlinx.coroutines.flow.FlowCollector

internal class SizeCollector(
    private val collector: FlowCollector<ProgressState>,
    private val total: Long,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        collector.emit(ProgressState(value, total))
    }
}
