@file:JvmName("WebResponseFactory")

package app.ui.compat

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import web.download.HttpResponse

/**
 * Stream responses keep their content type and encoding. Error responses become an empty body
 * with null MIME type and encoding. Any other subtype throws NoWhenBranchMatchedException.
 */
fun HttpResponse.toWebResourceResponse(): WebResourceResponse = when (this) {
    is HttpResponse.HttpStreamResponse -> WebResourceResponse(contentType, contentEncoding, stream)
    is HttpResponse.HttpErrorResponse -> WebResourceResponse(null, null, ByteArrayInputStream(ByteArray(0)))
    else -> throw NoWhenBranchMatchedException()
}
