/*
 * Requests an input stream for a PdfView at a byte offset through its use case, scoped to the
 * view's lifecycle, and hands the result to a callback.
 */
package app.pdf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.coroutine3.awaitCallback1
import app.ui.compat.ViewUtils
import java.io.InputStream
import app.database.DispatchFunction

suspend fun CoroutineScope.requestInputStreamCoroutine(
    pdfView: PdfView,
    offset: Long,
    callback: (InputStream?) -> Unit
) {
    val resultStream = pdfView.fileInputStreamGetUseCase.awaitCallback1(
        ViewUtils.getViewLifecycleScope(pdfView),
        arg = offset,
    )

    // Stop here if the scope was cancelled while the stream was requested
    ensureActive()
    // getOrThrow rethrows a failed result; that, or an exception from the callback itself, goes to
    // errorCallback if set, and callback then gets null.
    try {
        callback(resultStream.getOrThrow())
    } catch (e: Throwable) {
        pdfView.errorCallback?.invoke(e)
        callback(null)
    }
}
