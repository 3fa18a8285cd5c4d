package share

import files.FileChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FileActionFlow(
    private val upstream: Flow<*>
) : Flow<FileChange.Removed> {

    /**
     * Only Removed changes reach the collector; every other upstream value is dropped.
     */
    override suspend fun collect(collector: FlowCollector<FileChange.Removed>) {
        upstream.collect { value ->
            if (value is FileChange.Removed) {
                collector.emit(value)
            }
        }
    }
}
