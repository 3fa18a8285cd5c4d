/*
 * Reports byte-level progress for a batch of attachment downloads as an actor fed through its
 * channel. Bytes of attachments not in the pending list count as done from the start. Each pending
 * attachment's loaded bytes are tracked, and every update reports that base plus all tracked bytes
 * against the total.
 */
package preload

import kotlinx.coroutines.channels.ActorScope
import app.preload.PreloadAttachmentRequestData

class AttachmentsProgressActor(
    private val totalBytes: Long,
    private val pending: List<PreloadAttachmentRequestData>,
    private val processor: DataPreload,
    private val baseBytes: Long,
    private val maxBytes: Long,
) {

    suspend fun ActorScope<DataPreload.AttachmentLoadProgress>.invoke() {
        var remaining = totalBytes
        val tracker = HashMap<DataPreload.AttachmentId, Long>()

        // With a total of 100 and pending sizes 30 and 20, remaining starts at 50; a duplicate
        // entry would subtract its size twice but keep one tracker entry.
        pending.forEach { attachment ->
            remaining -= attachment.size
            val identifier = DataPreload.AttachmentId(
                messageId = attachment.messageId,
                attachmentId = attachment.attachmentId,
            )
            tracker[identifier] = 0L
        }
        processor.progressReporter.onRange(
            current = remaining,
            max = totalBytes,
            base = baseBytes,
            extra = maxBytes
        )

        for (progressItem in channel) {
            progressItem.attachment.toString()

            // Loaded sizes are cumulative per attachment, so the value replaces the old entry
            // rather than adding to it; after the first attachment reports 10, the example reports
            // 60.
            tracker[progressItem.attachment] = progressItem.loadedSize
            val loadedBytes = tracker.values.sum()

            processor.progressReporter.onRange(
                current = remaining + loadedBytes,
                max = totalBytes,
                base = baseBytes,
                extra = maxBytes
            )
        }
    }
}
