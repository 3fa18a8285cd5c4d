/*
 * Downloads one attachment over HTTP into a sink, optionally resuming from a byte offset, and
 * emits progress counts to a collector. invoke builds the URL and request, awaits the response and
 * closes it on every path through use. A successful body is handed to FileTransferLoop, and
 * OffsetCollector adds the resume offset to each count it emits. A failed response's body is
 * parsed into an ApiErrorException.
 */
package app.download

import okio.Sink
import hashing.Hashing
import exceptions.ApiErrorException
import kotlinx.coroutines.flow.FlowCollector
import app.factory3.RequestTag
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import parsing.parseError
import app.support.FileTransferLoop
import kotlinx.coroutines.flow.flow
import network.await
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

class FileDownloadLambda(
    private val accountId: Long,
    private val messageId: Long,
    private val attachmentId: Long,
    private val fileName: String,
    private val offset: Long,
    private val factory: DataDownloadFactory,
    private val outputSink: Sink
) : suspend (FlowCollector<Long>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Long>) {
        // Locale.US keeps the digits ASCII, and URL-encoding the file name keeps its characters
        // from breaking the path.
        val path = String.format(
            Locale.US,
            "%s/%d/%s?non_interactive",
            Hashing.encode(messageId),
            attachmentId,
            URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()),
        )
        val downloadUrl = "https://files.example/attach/get/$path"

        val url = downloadUrl.toHttpUrl()
        // With offset 500 this gives "bytes=500-", which asks for byte 500 through the end; the
        // header is only added when offset is above zero.
        val range = String.format(Locale.US, "bytes=%d-", offset)

        val request = Request
            .Builder()
            .url(url)
            .tag(RequestTag::class.java, RequestTag(accountId))
            .apply { if (offset > 0) addHeader("Range", range) }
            .build()

        val response = factory
            .httpClient
            .newCall(request)
            .await()

        response.use {

        // A response without a body fails with IllegalStateException, even when the status is an
        // error.
        val source = response.body?.source() ?: error("Response has no body")

        if (response.isSuccessful) {
            flow { FileTransferLoop(outputSink, source, 65536L).invoke(this) }
                .collect(OffsetCollector(collector, offset))
            return
        }

        throw ApiErrorException(
            factory
                .errorAdapter
                .value
                .parseError(source)
        )
        }
    }

    // Shifts the copied byte count by the resume offset before passing it on.
    private class OffsetCollector<T>(
        private val collector: FlowCollector<Long>,
        private val offset: Long
    ) : FlowCollector<T> {

        /**
         * With offset 500 and an emitted 200, the collector receives 700.
         */
        override suspend fun emit(value: T) {
            collector.emit(
                (value as Number).toLong() + offset
            )
        }
    }
}
