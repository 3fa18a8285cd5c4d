/*
 * Forwards each progress value to the producer as a Progress out of 100. It first suspends until
 * the repository is resumed, so progress is held back while paused.
 */
package preload

import app.model2.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressEmitter(
    private val dataPreload: DataPreload,
    private val scope: ProducerScope<OperationResult>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        dataPreload.repository.awaitResumed()
        scope.send(OperationResult.Progress(value, 100))
    }
}
