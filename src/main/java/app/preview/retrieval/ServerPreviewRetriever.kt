/*
 * Gets a preview from the server by calling updateStatus on the assisted FileStorage with
 * PreviewConstants.imageOptions and returning its Long result, after checking size and format
 * through supports. API errors are mapped: a missing attachment becomes PreviewNotFoundException,
 * and any other ApiErrorException becomes PreviewException naming both ids.
 */
package app.preview.retrieval

import exceptions.ApiErrorException
import errors.ErrorCode
import app.attachment.counter.FileStorage
import app.preview4.PreviewRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * [PreviewRetriever] implementation that derives previews on server-side.
 */
class ServerPreviewRetriever @AssistedInject internal constructor(
    @Assisted private val store: FileStorage
) : PreviewRetriever {

    /**
     * Factory for creating [ServerPreviewRetriever] instances with assisted parameters
     */
    @AssistedFactory
    interface Factory {
        fun create(fileRepository: FileStorage): ServerPreviewRetriever
    }

    /**
     * Unlike LocalPreviewRetriever, no file id is required here; exception types other than
     * ApiErrorException from updateStatus propagate unchanged.
     */
    override suspend fun retrieve(request: PreviewRequest): Long = when {
        !supports(request) -> {
            throw IllegalArgumentException(
                "Passed request($request) cannot be handled by ServerPreviewRetriever"
            )
        }
        else -> try {
            store.updateStatus(
                request.messageId,
                request.attachmentId,
                PreviewConstants.imageOptions
            )
        } catch (ex: ApiErrorException) {
            // Only ATTACHMENT_NOT_FOUND is treated as a missing preview; every other error type is
            // wrapped as a general failure that keeps the original exception as cause.
            when (ex.errorEntity.errorType) {
                ErrorCode.ATTACHMENT_NOT_FOUND -> throw PreviewNotFoundException(request.messageId, request.attachmentId, ex)
                else -> throw PreviewException(
                    "Preview retrieval has hailed for attachment: " +
                        "messageId = ${request.messageId}, " +
                        "attachmentId = ${request.attachmentId}", ex
                )
            }
        }
    }

    // Server previews are limited to files of at most 8 MiB
    override fun supports(request: PreviewRequest): Boolean =
        request.size <= 8_388_608L &&
            request.fileType in PreviewConstants.formats
}
