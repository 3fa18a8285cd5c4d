package app.pdfviewer

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/** Shows each page of [file] in a full-width image, rendered in [scope] when it is bound. */
class PdfAdapter(
    file: File,
    cacheSize: Int,
    dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
) : PdfPagesAdapter<DefaultPdfPageViewHolder>(file, cacheSize, dispatcher) {
    private val jobs = HashMap<DefaultPdfPageViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPdfPageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }
        return DefaultPdfPageViewHolder(imageView, this)
    }

    override fun onBindViewHolder(holder: DefaultPdfPageViewHolder, position: Int) {
        // A recycled row drops the render it was waiting for before it shows another page.
        jobs.remove(holder)?.cancel()
        holder.imageView.setImageBitmap(null)
        jobs[holder] = scope.launch { PageBindJob(holder, position).bind(this) }
    }
}
