package app.ui.compat

import android.webkit.WebView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the script in this WebView and suspends until it reports the result string.
 */
suspend fun WebView.evaluateJavascriptAwait(script: String): String =
    suspendCoroutineUninterceptedOrReturn<String> { continuation ->
        JsEvaluator.evaluateJavascriptAwait(this, script, continuation)
    }
