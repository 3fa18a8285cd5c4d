/*
 * Turns each progress update into Outcome.Progress, passing total and then current to the wrapped
 * sink collector.
 */
package data.file.publish

import app.model2.ProgressState
import app.transfer.Outcome
import kotlinx.coroutines.flow.FlowCollector

class PublishProgressCollector(
    private val sink: FlowCollector<Outcome>,
) : FlowCollector<ProgressState> {

    override suspend fun emit(value: ProgressState) {
        sink.emit(Outcome.Progress(value.total, value.current))
    }
}
