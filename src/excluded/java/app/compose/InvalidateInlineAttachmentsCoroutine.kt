/*
 * Tells the compose web view's page script to invalidate the given inline attachment ids, and
 * waits for the evaluation to finish.
 */
package app.compose

import app.binding.ComposeScreenBinding
import app.ui.compat.evaluateJavascriptAwait

internal suspend fun MessageComposeFragment.invalidateInlineAttachments(
    attachmentIds: Set<String>,
) {
    this.jobScope.m0()
    // The ids become a bracketed list of double-quoted strings, so {a, b} gives ["a", "b"] and an
    // empty set gives [].
    val idsString = attachmentIds.joinToString(
        separator = ", ",
        prefix = "[",
        postfix = "]",
        transform = { "\"$it\"" }
    )
    ((this.binding) as ComposeScreenBinding).webView.evaluateJavascriptAwait("_pageProcessor.invalidateInlineAttachments('$idsString')")
}
