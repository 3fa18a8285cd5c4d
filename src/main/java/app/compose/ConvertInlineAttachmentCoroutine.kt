/*
 * Asks the compose web view's page script to convert the image described by inlineAttrs, and waits
 * for the evaluation to finish.
 */
package app.compose

import app.binding.ComposeScreenBinding
import app.ui.compat.evaluateJavascriptAwait

internal suspend fun MessageComposeFragment.convertInlineAttachment(
    inlineAttrs: String,
) {
    ((this.binding) as ComposeScreenBinding).webView.evaluateJavascriptAwait("_pageProcessor.convertImage(\"$inlineAttrs\");")
}
