package app.pdfviewer

import android.graphics.Bitmap
import android.widget.ImageView

/** A page row that shows the page the adapter renders. */
class DefaultPdfPageViewHolder(
    val imageView: ImageView,
    private val adapter: PdfPagesAdapter<*>,
) : PdfPageViewHolder(imageView) {
    suspend fun renderPage(pageIndex: Int): Result<Bitmap> = adapter.renderPage(pageIndex)
}
