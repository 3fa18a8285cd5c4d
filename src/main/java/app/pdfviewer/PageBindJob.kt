package app.pdfviewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class PageBindJob(
    private val holder: DefaultPdfPageViewHolder,
    private val pageIndex: Int,
) {
    suspend fun bind(cs: CoroutineScope) {
        val result = holder.renderPage(pageIndex)
        // Throws if the scope was cancelled while rendering, so a bitmap is never applied after
        // cancellation.
        cs.ensureActive()
        // A failed render leaves the view untouched.
        result.onSuccess { bitmap ->
            holder.imageView.apply {
                // Scale the view's height to the page's aspect ratio at its current width
                layoutParams.height = (bitmap.height.toDouble() * width / bitmap.width).toInt()
                setImageBitmap(bitmap)
            }
        }
    }
}
