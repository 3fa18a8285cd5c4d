package app.compose

import app.model2.IdChange
import app.ui.compat.evaluateJavascriptAwait

suspend fun updateInlineAttachmentIdsJob(
    fragment: MessageComposeFragment,
    attachmentIds: Collection<IdChange>
) {
    fragment.jobScope.join()
    // One change from "1" to "2" gives [{"o":"1","n":"2"}]; an empty collection gives [].
    val ids = attachmentIds.joinToString(separator = ", ", prefix = "[", postfix = "]") {
        "{\"o\":\"${it.old}\",\"n\":\"${it.new}\"}"
    }
    fragment.getBinding().webView.evaluateJavascriptAwait("_pageProcessor.replaceAttachmentIds('$ids')")
}
