package app.compose

import app.binding.ComposeScreenBinding
import app.ui.compat.evaluateJavascriptAwait

internal suspend fun MessageComposeFragment.convertInlineAttachment(
    inlineAttrs: String,
) {
    this.jobScope.m0()
    this.attachmentState.removeEntry(inlineAttrs)
    ((this.binding) as ComposeScreenBinding).webView.evaluateJavascriptAwait("_pageProcessor.convertImage(\"$inlineAttrs\");")
}
