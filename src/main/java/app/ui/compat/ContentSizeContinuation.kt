/*
 * Measures the page body's scroll width and height in device pixels through the
 * WebViewContentSizeRetriever bridge, waiting up to JsEvaluator.JS_TIMEOUT for the first reply. A
 * 360 by 2000 body at ratio 3 is sent as 1080 by 6000, and with no reply the result is Size(0, 0).
 */
package app.ui.compat

import android.util.Size
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import net.calrarex.mail.util.extension.WebViewContentSizeRetriever
import app.bodyread.WebViewHost

suspend fun contentSize(webView: WebViewHost, scriptRunner: (String) -> Unit,
                        sizeRetriever: WebViewContentSizeRetriever): Size {
    if (!webView.settings.javaScriptEnabled) {
        throw IllegalStateException("WebView must support JavaScript execution")
    }

    scriptRunner("""
    javascript:WebViewContentSizeRetriever.onContentSizeRetrieved(
        document.body.scrollWidth * window.devicePixelRatio, 
        document.body.scrollHeight * window.devicePixelRatio
    );
""")

    // The page reports back through the JavaScript bridge; give up after the timeout
    return JsEvaluator.JS_TIMEOUT.let { timeout ->
        withTimeoutOrNull(timeout) {
            sizeRetriever.channel.receiveAsFlow().first()
        }
    }
        ?: Size(0, 0)
}
