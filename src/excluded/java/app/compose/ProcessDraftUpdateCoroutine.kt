/*
 * While an attachment flow is active, draft events are only recorded and marked as seen, and
 * otherwise they are applied as a non-send update.
 */
package app.compose

import app.mail.EventBatch
import java.util.Optional

private suspend fun MessageComposeViewModel.processDraftUpdate(events: Optional<EventBatch>) {
    if (isAttachmentFlowActive) {
        hasProcessedDraftUpdate = true
        events.orElse(null)?.let { stateHolder.recordChanges(it.folder, it.events) }
        return
    }
    applyDraftUpdate(events, isSendFlow = false)
}
