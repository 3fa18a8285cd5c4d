/*
 * Base adapter for PDF pages that owns a renderer for the file and lets view holders render a page
 * by index, receiving a Result.
 */
package app.pdfviewer

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineDispatcher
import pdf.render.PdfDocumentRenderer
import java.io.File
import java.io.IOException

abstract class PdfPagesAdapter<T : PdfPageViewHolder> @Throws(IOException::class) constructor(
    file: File, pageCount: Int, dispatcher: CoroutineDispatcher
) : ListAdapter<Bitmap, T>(BitmapDiffCallback()) {
    val renderer = PdfDocumentRenderer(file, pageCount, dispatcher)


    suspend fun renderPage(pageIndex: Int): Result<Bitmap> = renderer.renderPage(pageIndex)

    /**
     * The count follows the renderer's page count, not the list submitted to ListAdapter.
     */
    override fun getItemCount() = renderer.pageCount.value

    class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
        /**
         * Equal hash codes mark the same item, while contents match only for the very same
         * instance.
         */
        override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap) =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap) =
            oldItem === newItem
    }
}
