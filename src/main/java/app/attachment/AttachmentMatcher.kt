package app.attachment

import app.attachment4.AttachmentExtendedId
import app.mail.content.StaticAttachmentData
import net.calrarex.mail.common.model.mail.attachment.Attachment

/**
 * Finds a message's stored attachment by the extended id the UI holds, and turns it into an
 * Attachment of that message.
 */
object AttachmentMatcher {

    /** The stored attachment is the one the id names when its name and size are the same. */
    @JvmStatic
    fun isMatch(attachmentData: StaticAttachmentData, identifier: AttachmentExtendedId): Boolean =
        attachmentData.name == identifier.name && attachmentData.size == identifier.size

    @JvmStatic
    fun toAttachment(attachmentData: StaticAttachmentData, messageId: Long): Attachment =
        matching.AttachmentMatcher.match(attachmentData, messageId)
}

/** The extension form of [AttachmentMatcher.toAttachment] that the change handlers call. */
fun StaticAttachmentData.toAttachment(messageId: Long): Attachment = AttachmentMatcher.toAttachment(this, messageId)
