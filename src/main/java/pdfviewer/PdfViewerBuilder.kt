package pdfviewer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The page list of a PDF viewer and the settings its adapter is built with. */
class PdfViewerBuilder(@JvmField val scope: CoroutineScope, context: Context) {
    @JvmField val widget = PdfWidget(context)
    @JvmField val settings: RecyclerView.LayoutManager = LinearLayoutManager(context)
    @JvmField var prefetchCount = 1
    @JvmField var cacheSupplier: Any? = null
    lateinit var renderDispatcher: CoroutineDispatcher

    val recyclerView: RecyclerView get() = widget
    /** Pages kept rendered: the prefetch count. */
    val quality: Int get() = prefetchCount
    val dispatcher: CoroutineDispatcher get() = renderDispatcher
}
