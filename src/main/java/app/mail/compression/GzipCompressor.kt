/*
 * Gzip-compresses a byte array in memory by reading it through an okio source and streaming it
 * into a GZIPOutputStream that writes to an okio Buffer, then returns the buffer's contents as a
 * ByteArray.
 */
package app.mail.compression

import app.support.transferFlow
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.flow.collect
import okio.Buffer
import okio.Source
import okio.sink
import okio.source

class GzipCompressor : Compressor {
    override suspend fun compress(bytes: ByteArray): Serializable {
        val inputStream = ByteArrayInputStream(bytes)
        val buffer = inputStream.source().compressGzip()

        // Reading buffer.size bytes takes every byte the gzip stream wrote.
        return buffer.readByteArray(buffer.size)
    }

    private suspend fun Source.compressGzip(): Buffer {
        val source = this
        val result = Buffer()

        val sink = GZIPOutputStream(result.outputStream()).sink()

        source.transferFlow(sink).collect()

        return result
    }
}
