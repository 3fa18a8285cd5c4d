/*
 * Sends pairs of old and new attachment ids to the editor script, which replaces them in the page.
 */
package app.compose

import app.binding.ComposeScreenBinding
import app.model2.IdChange
import app.ui.compat.evaluateJavascriptAwait

suspend fun updateInlineAttachmentIdsJob(
    fragment: MessageComposeFragment,
    attachmentIds: Collection<IdChange>
) {
    // For one change from 1 to 2, this builds [{"o":"1","n":"2"}]; an empty collection gives [].
    val ids = attachmentIds.joinToString(separator = ", ", prefix = "[", postfix = "]") {
        "{\"o\":\"${it.oldId}\",\"n\":\"${it.newId}\"}"
    }
    (fragment.binding as ComposeScreenBinding).webView.evaluateJavascriptAwait("_pageProcessor.replaceAttachmentIds('$ids')")
}
