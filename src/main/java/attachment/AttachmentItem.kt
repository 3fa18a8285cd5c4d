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

    // The names the draft write reads these under: a stored message's attachment is cloned
    // (Existing, Clone), a file of the mailbox is added (Local, Add).
    typealias Existing = Stored
    typealias Clone = Stored
    typealias Local = Inline
    typealias Add = Inline
}
