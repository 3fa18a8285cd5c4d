package helpers

/**
 * Inline attachments of the draft body by content id. The web view asks for an attachment with
 * get(); an id it asks for before its data is known is kept in pendingIds until the data arrives,
 * so the caller can reload exactly those ids after attachments is replaced.
 */
class InlineAttachmentsRegistry {
    val pendingIds: LinkedHashSet<String> = LinkedHashSet()

    var attachments: Map<String, Any?> = emptyMap()

    fun get(contentId: String): Any? {
        val attachment = attachments[contentId]
        if (attachment == null) {
            pendingIds.add(contentId)
        } else {
            pendingIds.remove(contentId)
        }
        return attachment
    }

    fun markLoaded(contentId: String) {
        pendingIds.remove(contentId)
    }
}
