package app.draft

import app.mail.MessageContent
import app.mail.data.MessageStaticCoreData
import net.calrarex.mail.common.model.mail.attachment.Attachment

// The copy forms the changes use on the Java value classes, through their static copy helpers.

/** The attachment with other flags; every other field is kept. */
internal fun Attachment.copy(flags: Int): Attachment =
    Attachment.copy(this, 0L, 0L, flags, null, null, 1 or 2 or 64 or 128)

internal fun MessageStaticCoreData.copy(attachmentList: List<Attachment>): MessageStaticCoreData =
    MessageStaticCoreData.withAttachments(this, attachmentList)

/** The content with another attachment list and attachment tokens; every other field is kept. */
internal fun MessageContent.copy(
    attachmentList: List<Attachment> = this.attachmentList,
    tokenizedAttachment: String? = this.tokenizedAttachment,
    tokenizedAttachmentMap: Map<Long, String>? = this.tokenizedAttachmentMap,
): MessageContent = MessageContent.copy(
    this, null, null, null, null, null, null, null, null,
    ArrayList(attachmentList), tokenizedAttachment, tokenizedAttachmentMap, 32511,
)
