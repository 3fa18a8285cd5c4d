/*
 * Copies a Source into a buffered Sink in passes, reporting the running byte total to a
 * FlowCollector after each pass, and closes both ends when done.
 */
package app.support

import okio.buffer
import okio.Sink
import okio.Source
import kotlinx.coroutines.flow.FlowCollector

internal class FileTransferLoop(
    private val sink: Sink,
    private val source: Source,
    private val limit: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        var totalBytes = 0L
        val writer = sink.buffer()
        val buffer = writer.buffer

        writer.use {
            source.use {
                while (true) {
                    // Fill the buffer until the limit is reached or the source is exhausted.
                    var exhausted = false
                    var chunk = 0L
                    while (!exhausted && chunk < limit) {
                        val read = source.read(buffer, limit)
                        if (read > 0L) {
                            chunk += read
                        } else {
                            exhausted = true
                        }
                    }

                    // The total is emitted before writer.emit pushes the buffered bytes on, and a
                    // pass that read nothing ends the loop. For example, 20000 bytes with full
                    // 8192-byte reads emit 8192, 16384 and 20000, then a fourth pass reads -1 and
                    // breaks.
                    if (chunk > 0L) {
                        totalBytes += chunk
                        collector.emit(totalBytes)
                        writer.emit()
                    } else {
                        break
                    }
                }
            }
        }
    }
}
