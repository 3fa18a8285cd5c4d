package pdf.render

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Synchronized wrapper around [PdfRenderer] that handles concurrent page requests.
 *
 * Rendering operations are executed on the provided [dispatcher].
 */
class PdfDocumentRenderer(
    file: File,
    internal val cacheSize: Int,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The file descriptor is opened read-only here and stays open until [close].
     */
    internal val renderer = PdfRenderer(
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    )
    internal val pageCache by lazy(PageCacheLoader(this))
    /** The document's page count, read once from the renderer. */
    val pageCount: Lazy<Int> = lazy { renderer.pageCount }
    /**
     * Holds in-flight page loads keyed by page index and is only touched under mutex.
     */
    internal val pages = mutableMapOf<Int, Deferred<Result<Bitmap>>>()
    internal val mutex = Mutex()

    /** Asynchronously renders [pageIndex] and returns a [Bitmap] result. */
    suspend fun renderPage(pageIndex: Int): Result<Bitmap> = withContext(dispatcher) {
        renderPageCoroutine(pageIndex)
    }

    /**
     * Closes the renderer, and with it the file descriptor, on [dispatcher] once no page is
     * rendering. No page can be rendered after this.
     */
    fun close() {
        CoroutineScope(dispatcher).launch { mutex.withLock { renderer.close() } }
    }

    internal suspend fun getPage(pageIndex: Int): Deferred<Result<Bitmap>> {
        return mutex.withLock {
            // Concurrent requests for the same page share a single Deferred, so each page is
            // rendered once at a time.
            pages.getOrPut(pageIndex) {
                coroutineScope(PageLoadCoroutine(this, pageIndex))
            }
        }
    }
}
