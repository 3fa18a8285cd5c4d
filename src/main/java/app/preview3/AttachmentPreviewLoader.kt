/*
 * Fetches an attachment preview over HTTP and copies it into the caller's sink. The request URL
 * joins the preload client's base URL with a hashed attachment id and the size, and the call is
 * tagged with the message id. Any non-success status becomes an ApiErrorException, and the
 * response body is closed whether copying succeeds or throws.
 */
package app.preview3

import okio.Sink
import exceptions.ApiErrorException
import com.squareup.moshi.Moshi
import service.DataPreload
import errors.ErrorCode
import hashing.Hashing
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter
import network.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import requesttags.MessageTag
import app.support.FileTransferLoop

class AttachmentPreviewLoader(
    private val client: DataPreload,
    moshi: Moshi,
    private val callFactory: OkHttpClient
) : PreviewDownloader {
    private val errorAdapter = ErrorEntityJsonAdapter(moshi)

    override suspend fun download(
        messageId: Long,
        attachmentId: Long,
        size: Long,
        type: PreviewType,
        cacheWriter: Sink
    ) {
        // With a null value OkHttp adds non_interactive as a bare name, giving a query such as
        // ?size=preview_desktop&non_interactive.
        val previewUrl = (client.baseUrl +
            String.format("/attach/resize/%s/%d", Hashing.hash(attachmentId), size))
            .toHttpUrl()
            .newBuilder()
            .addQueryParameter("size", "preview_desktop")
            .addQueryParameter("non_interactive", null)
            .build()

        val request = Request.Builder()
            .url(previewUrl)
            .tag(MessageTag(messageId))
            .build()

        val response = callFactory.newCall(request).await()

        val body = response.body
        try {
        val source = body?.source()

        if (!response.isSuccessful) {
            val error = when (response.code) {
                404 -> ApiErrorException(ErrorEntity(ErrorCode.ATTACHMENT_NOT_FOUND))
                599 -> {
                    // The body carries an error entity; parse failures are ignored
                    val errorEntity = body
                        ?.runCatching { errorAdapter.fromJson(source()) }
                        ?.getOrNull()

                    // Only a parsed entity whose type is in the non-retryable set is reported as
                    // attachment not found; an unparsed body falls back to UNKNOWN.
                    if (errorEntity != null && errorEntity.errorType in PreviewErrorCodes.nonRetryableErrors) {
                        ApiErrorException(ErrorEntity(ErrorCode.ATTACHMENT_NOT_FOUND))
                    } else {
                        ApiErrorException(errorEntity ?: ErrorEntity(ErrorCode.UNKNOWN))
                    }
                }
                else -> ApiErrorException(ErrorEntity(ErrorCode.UNKNOWN))
            }
            throw error
        }

        // A successful response with no body has no source, so the elvis branch throws UNKNOWN
        // instead of writing nothing.
        source?.let { flow { FileTransferLoop(cacheWriter, it, 32768L).invoke(this) } }
            ?.collect()
            ?: throw ApiErrorException(ErrorEntity(ErrorCode.UNKNOWN))
        } finally {
            body?.close()
        }
    }

}
