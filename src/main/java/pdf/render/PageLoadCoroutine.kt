package pdf.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts loading page [pageIndex] of [owner]: from the page cache, or rendered at the page's size
 * on a white background and then cached. A failure is returned in the Result.
 */
internal class PageLoadCoroutine(
    private val owner: PdfDocumentRenderer,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> Deferred<Result<Bitmap>> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<Result<Bitmap>> = scope.async {
        runCatching {
            owner.pageCache.get(pageIndex) ?: owner.renderer.openPage(pageIndex).use { page ->
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                owner.pageCache.put(pageIndex, bitmap)
                bitmap
            }
        }
    }
}
