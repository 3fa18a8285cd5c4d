package app.sync3

import app.mail.content.StaticAttachmentData

/**
 * An inline attachment whose file is stored, as its id and the file's id; null while it has none.
 */
internal object InlineAttachmentEntryMapper : (StaticAttachmentData) -> Pair<Long, Long>? {
    override fun invoke(attachment: StaticAttachmentData): Pair<Long, Long>? =
        attachment.contentId?.let { attachment.attachmentId to it }
}
