package pdf.render

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Builds the page cache of [owner]: rendered pages by index, at most cacheSize of them.
 */
internal class PageCacheLoader(
    private val owner: PdfDocumentRenderer
) : () -> LruCache<Int, Bitmap> {
    override fun invoke(): LruCache<Int, Bitmap> = LruCache(owner.cacheSize)
}
