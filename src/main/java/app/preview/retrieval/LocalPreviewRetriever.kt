/*
 * Produces an image preview on the device from an uploaded file. It reads the image orientation,
 * decodes the file into an in-memory buffer on the IO dispatcher using that orientation, and hands
 * the buffer to the assisted FileStorage, returning its Long result. supports gates requests by
 * size, format and presence of a file id, and retrieve refuses anything supports rejects.
 */
package app.preview.retrieval

import account.lookup.toSourceWrapper
import app.attachment.counter.FileRegistry
import app.attachment.counter.FileStorage
import app.concurrent.DispatcherSet
import app.coroutine.closeQuietly
import app.image2.BitmapWriter
import app.image2.OrientationReader
import app.preview4.PreviewRequest
import okio.Buffer as PreviewOutput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * [PreviewRetriever] implementation that derives previews locally
 * from files stored in the attachment repository
 */
class LocalPreviewRetriever @AssistedInject internal constructor(
    private val cache: DispatcherSet,
    private val source: OrientationReader,
    private val reader: BitmapWriter,
    private val store: FileRegistry,
    @Assisted private val streamer: FileStorage
) : PreviewRetriever {

    /**
     * Factory for creating [LocalPreviewRetriever] instances with assisted parameters
     */
    @AssistedFactory
    interface Factory {
        /**
         * The FileStorage passed here becomes the assisted streamer; the other dependencies come
         * from injection.
         */
        fun create(fileRepository: FileStorage): LocalPreviewRetriever
    }

    @Throws(PreviewNotFoundException::class)
    override suspend fun retrieve(request: PreviewRequest): Long = when {
        !supports(request) || request.fileId == null -> {
            throw IllegalArgumentException(
                "Passed request($request) cannot be handled by LocalPreviewRetriever"
            )
        }
        else -> {
            // The orientation read runs before the try, so its failures propagate unwrapped;
            // orNull leaves orientation null when none is read, and the upload is opened a second
            // time below for decoding.
            val orientation = source.readOrientation(
                store.yieldUpload(request.fileId).stream,
                arrayOf(AEADBadTagException::class)
            ).orNull()
            try {
                val sourceStream = store.yieldUpload(
                    request.fileId
                ).toSourceWrapper()
                val suppressedExceptions = arrayOf(AEADBadTagException::class)
                try {
                    val destinationStream = PreviewOutput()
                    withContext(cache.ioDispatcher) {
                        reader.invoke(
                            sourceStream,
                            orientation,
                            destinationStream
                        )
                    }
                    streamer.readStream(destinationStream)
                } finally {
                    // Closing in finally releases the source on success and failure alike, with
                    // AEADBadTagException given as the kind to suppress while closing.
                    sourceStream.closeQuietly(*suppressedExceptions)
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that the catch below does not turn coroutine
                // cancellation into PreviewNotFoundException.
                throw ex
            } catch (ex: Throwable) {
                // Catches Throwable, so every failure other than cancellation surfaces as
                // PreviewNotFoundException.
                throw PreviewNotFoundException(request.messageId, request.attachmentId, ex)
            }
        }
    }

    // Local previews are limited to files of at most 8 MiB
    override fun supports(request: PreviewRequest): Boolean =
        request.size <= 8_388_608L &&
            request.fileType in PreviewFormats.supportedFormats &&
            request.fileId != null
}
