/*
 * Removes an inline image by id from the fragment's attachment state, then tells the compose web
 * view's page script to remove it. It suspends until the script evaluation completes.
 */
package app.compose

import app.binding.ComposeScreenBinding
import app.ui.compat.JsEvaluator
import app.webview.StringFormatter

internal class HandleRemoveInlineAttachmentCoroutine(
    private val fragment: MessageComposeFragment,
    private val imageId: String
) {
    suspend fun invokeSuspend() {
        val frag = fragment
        frag.jobScope.m0()

        val id = imageId
        frag.attachmentState.removeEntry(id)

        val binding = frag.getBinding() as ComposeScreenBinding
        val webView = binding.webView

        // For id img1 this yields _pageProcessor.removeImage("img1");
        val js = StringFormatter.concat("_pageProcessor.removeImage(\"", id, "\");")

        JsEvaluator.evaluateJavascriptAwait(webView, js)
    }
}
