package app.pdf

/** The PdfView's error callback that its viewer host reports to. */
class BodyReadWebView(@JvmField val view: PdfView) {
    /** Reports any other load failure to the view's error callback on its thread. */
    fun notifyError() {
        view.post(NotifyLoadErrorC(view))
    }
}
