package app.attachment4

/**
 * Which attachment to load: one attachment of a message, or the attachment stored under a content id.
 */
sealed class AttachmentQuery {

    data class ByIdentifier(val messageId: Long, val identifier: AttachmentExtendedId) : AttachmentQuery()

    data class ByContentId(val contentId: Long) : AttachmentQuery()
}
