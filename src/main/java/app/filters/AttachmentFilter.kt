package app.filters

import net.calrarex.mail.common.model.mail.attachment.Attachment

/**
 * The attachment tests of the message writers, chosen by [kind]: 3 matches a hidden (inline) attachment
 * (flag bit 1), which the regular attachment count leaves out; 0, the same test, picks the inline
 * attachments that a message's body request carries.
 */
class AttachmentFilter(private val kind: Int) : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean = when (kind) {
        0, 3 -> attachment.flags and 1 != 0
        else -> throw IllegalArgumentException("Unknown attachment filter $kind")
    }
}
