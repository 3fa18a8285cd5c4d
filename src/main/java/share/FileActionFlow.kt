/*
 * Narrows an upstream flow of any element type to file-removal events, passing each matching value
 * on and dropping every other value.
 */
package share

import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FileActionFlow(
    private val upstream: Flow<*>
) : Flow<FileChangeEvent.Removed> {

    override suspend fun collect(collector: FlowCollector<FileChangeEvent.Removed>) {
        upstream.collect { value ->
            if (value is FileChangeEvent.Removed) {
                collector.emit(value)
            }
        }
    }
}
