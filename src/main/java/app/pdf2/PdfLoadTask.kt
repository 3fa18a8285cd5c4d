/*
 * Copies a PDF input stream into a temporary file in the app cache directory on the IO dispatcher,
 * then sets a PdfAdapter over that file on the viewer's recycler view. A failed copy posts
 * NotifyLoadError to the callback's view. A failed adapter setup posts NotifyOpenError for IO or
 * security errors and calls notifyError for any other exception.
 */
package app.pdf2

import app.pdf.NotifyLoadError
import app.pdf.NotifyOpenError
import app.pdfviewer.PdfAdapter
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfLoadTask(
    private val viewer: PdfLoadContext,
    private val stream: InputStream,
    private val scope: CoroutineScope?,
) : suspend (CoroutineScope) -> Unit {
    /** The block PdfView launches: runs [load]. */
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        val decoded = runCatching { decode() }
        val callback = viewer.callback
        decoded.onFailure {
            // runCatching also catches cancellation, so it is rethrown here to let the coroutine
            // stop.
            if (it is CancellationException) throw it
            if (callback != null) {
                callback.view.post(NotifyLoadError(callback.view))
            }
        }
        // A failed copy ends here after its report, and it ends silently when there is no
        // callback.
        val file = decoded.getOrNull() ?: return
        try {
            val pageView = viewer.pageView
            // Marks the temp file for deletion when the JVM exits, so the copy does not outlive
            // the process.
            file.deleteOnExit()
            pageView.recyclerView.adapter =
                PdfAdapter(file, pageView.quality, pageView.dispatcher, pageView.scope)
        } catch (e: Exception) {
            if (e is IOException || e is SecurityException) {
                if (callback != null) {
                    callback.view.post(NotifyOpenError(callback.view))
                }
            } else {
                callback?.notifyError()
            }
        }
    }

    private suspend fun decode(): File {
        val context = viewer.context.value
        return withContext(Dispatchers.IO) {
            // Copies the stream into a cache file for the renderer.
            val file = File.createTempFile("document", ".pdf", context.cacheDir)
            // use closes only the file's output stream; the source stream is left open.
            file.outputStream().use { output -> stream.copyTo(output) }
            file
        }
    }
}
