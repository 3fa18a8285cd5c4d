/*
 * Finds the widest table in the page body, in device pixels, by running a script that reports
 * through the WebViewContentTableMaximalWidthRetriever bridge, then waits up to
 * JsEvaluator.JS_TIMEOUT for the first value on the retriever's channel.
 */
package app.ui.compat

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import net.calrarex.mail.util.extension.WebViewContentTableMaximalWidthRetriever
import app.bodyread.WebViewHost

suspend fun tableWidth(webView: WebViewHost, tableScriptRunner: (String) -> Unit,
                           tableWidthRetriever: WebViewContentTableMaximalWidthRetriever): Float {
    if (!webView.settings.javaScriptEnabled) {
        throw IllegalStateException("WebView must support JavaScript execution")
    }

    // Takes the largest bounding-rect width over every table, starting from 0, and multiplies it
    // by devicePixelRatio: tables 300 and 640.5 wide at ratio 2 report 1281, and a page with no
    // tables reports 0.
    tableScriptRunner.invoke("""
    javascript:void function() {
        "use strict";
        var maxTableWidth = 0;
        var tables = document.body.querySelectorAll('table');
        for (var i = 0; i < tables.length; ++i) {
            var table = tables[i];
            var rect = table.getBoundingClientRect();
            maxTableWidth = Math.max(maxTableWidth, rect.width);
        }
        WebViewContentTableMaximalWidthRetriever.onContentTableMaximalWidthRetrieved(
            maxTableWidth * window.devicePixelRatio
        );
    }();
""")

    // The page reports back through the JavaScript bridge; give up after the timeout
    return JsEvaluator.JS_TIMEOUT.let { timeout ->
        withTimeoutOrNull(timeout) {
            // A timeout also gives 0F, which is the same result as a page without tables.
            tableWidthRetriever.channel.receiveAsFlow().first()
        }
    }
        ?: 0F
}
