/*
 * Fits a rendered page to the view's width once its layout hook has finished. When animated and
 * the content plus a measured table is wider than the view, a scale helper shrinks the page and
 * the size is read again. Either way, the width is applied only after the page has loaded and only
 * when it differs from the last recorded width.
 */
package app.bodyread

import android.graphics.RectF
import android.util.Size
import app.flow.chunk.MailFormatUtils
import app.ui.compat.evaluateJavascriptAwait as suspendEvaluateJavascript
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal class PageAdaptation(
    private val preLayoutHook: Job?,
    private val webView: WebViewHost,
    private val animated: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        preLayoutHook?.join()
        var size = webView.measureContentSize()
        val rect = webView.measureContentPadding()

        if (animated) {
            val scale = webView.measureTableWidth()
            if (scale != null && scale > 0) {
                // Example: a view width of 360, a padding-rect width of 40 and a table width of
                // 560 give 360 / 600 = 0.6, so the page is scaled to 0.6; a ratio of 1 or more
                // leaves the page unscaled.
                val targetScale = MailFormatUtils.roundToCents(webView.measuredWidth.toFloat() / (rect.width() + scale))
                if (targetScale < 1f) {
                    val helper = ResponsiveHelper(
                        scope = webView.scope,
                        threadPools = webView.threadPools,
                        context = webView.context,
                        scaleFactor = targetScale,
                        evalJS = { script -> webView.suspendEvaluateJavascript(script) },
                    )
                    helper.applyResponsiveScale()
                    webView.pendingHelper = helper
                    webView.pendingJob = null
                    // Scaling changes the layout, so the size is read again.
                    size = webView.measureContentSize()
                    return finish(scope, size, rect)
                }
            }
        }

        finish(scope, size, rect)
    }

    private suspend fun finish(scope: CoroutineScope, size: Size, rect: RectF) {
        if (!scope.isActive) return
        // Repeat calls with an unchanged content width do nothing; the width is recorded before
        // the view-width check below.
        if (webView.lastWidth == size.width) return

        webView.lastWidth = size.width
        webView.lastRect = rect

        val pageWidth = webView.measuredWidth
        if (pageWidth <= 0) return

        // The page width is applied only after the page has finished loading.
        webView.pageLoadTracker.join()
        WebViewHost.applyPageWidth(webView, pageWidth, size.width)
    }
}
