/*
 * Reads the page body's computed padding in device pixels by running a script that calls the
 * WebViewContentPaddingRetriever bridge, then waits up to JsEvaluator.JS_TIMEOUT for the first
 * value on the retriever's channel. The script sends top, bottom, left and right, each CSS value
 * times devicePixelRatio, so 8px at ratio 2.5 arrives as 20. On timeout it returns an all-zero
 * RectF.
 */
package app.ui.compat

import android.graphics.RectF
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import net.calrarex.mail.util.extension.WebViewContentPaddingRetriever
import app.bodyread.WebViewHost

suspend fun contentPadding(webView: WebViewHost, scriptRunner: (String) -> Unit,
                                   paddingRetriever: WebViewContentPaddingRetriever): RectF {
    // Throws before running any script, since the reply can only come from JavaScript.
    if (!webView.settings.javaScriptEnabled) {
        throw IllegalStateException("WebView must support JavaScript execution")
    }

    scriptRunner("""
    javascript:void function() {
        "use strict";
        var computedStyle = getComputedStyle(document.body);
        WebViewContentPaddingRetriever.onContentPaddingRetrieved(
            parseFloat(computedStyle.paddingTop) * window.devicePixelRatio,
            parseFloat(computedStyle.paddingBottom) * window.devicePixelRatio,
            parseFloat(computedStyle.paddingLeft) * window.devicePixelRatio,
            parseFloat(computedStyle.paddingRight) * window.devicePixelRatio
        );
    }();
""")

    // The page reports back through the JavaScript bridge; give up after the timeout
    return JsEvaluator.JS_TIMEOUT.let { timeout ->
        withTimeoutOrNull(timeout) {
            paddingRetriever.channel.receiveAsFlow().first()
        }
    }
        ?: RectF(0F, 0F, 0F, 0F)

}
