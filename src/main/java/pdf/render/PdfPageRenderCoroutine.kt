/*
 * Awaits a page's shared render job, then drops it from pages so a later request renders again.
 */
package pdf.render

import android.graphics.Bitmap
import kotlinx.coroutines.sync.withLock

internal suspend fun PdfDocumentRenderer.renderPageCoroutine(
    pageIndex: Int
): Result<Bitmap> {
    val job = getPage(pageIndex)
    val result = job.await()
    mutex.withLock {
        pages.remove(pageIndex)
    }
    return result
}
