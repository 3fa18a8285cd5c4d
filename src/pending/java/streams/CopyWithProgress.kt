package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.Buffer
import okio.Sink
import okio.Source

/**
 * Copies source into sink, reading up to bufferSize bytes at a time, and emits the number of bytes
 * copied so far after each read. The sink is flushed once the source is exhausted.
 */
fun copyWithProgress(sink: Sink, source: Source, bufferSize: Long): Flow<Long> = flow {
    val buffer = Buffer()
    var copied = 0L
    while (true) {
        val read = source.read(buffer, bufferSize)
        if (read == -1L) break
        sink.write(buffer, read)
        copied += read
        emit(copied)
    }
    sink.flush()
}
