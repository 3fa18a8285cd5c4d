package attachment

/**
 * One attachment of the compose data, with its id in the draft: Stored points at an attachment
 * of a stored message, Inline at a file of the mailbox's file store.
 */
sealed class AttachmentItem {
    abstract val id: Long
    abstract val isInline: Boolean

    data class Stored(
        override val id: Long,
        val messageId: Long,
        val attachmentId: Long,
        override val isInline: Boolean,
    ) : AttachmentItem()

    data class Inline(
        override val id: Long,
        val name: String,
        val size: Long,
        val previewId: Long?,
        val fileId: Long,
        override val isInline: Boolean,
    ) : AttachmentItem()
}
