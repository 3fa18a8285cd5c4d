package pdfhost

import android.content.Context
import app.pdf.BodyReadWebView
import app.pdf.PdfView
import kotlinx.coroutines.CoroutineScope
import pdfviewer.PdfViewerBuilder

/** Ties a PdfView to its page list: the builder that holds the widget, the scope and the error callback. */
class PdfViewerHost(
    @JvmField val builder: PdfViewerBuilder,
    view: PdfView,
    @JvmField val scope: CoroutineScope,
    val callback: BodyReadWebView?,
) {
    val pageView: PdfViewerBuilder get() = builder
    val context: Lazy<Context> = lazyOf(view.context)
}
