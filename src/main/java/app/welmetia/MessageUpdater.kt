package app.welmetia

/**
 * A suspending refresh of one message, addressed by folder id and message id (unpins it).
 */
interface MessageUpdater {
    suspend fun refresh(folderId: Long, messageId: Long): Result<Unit>
}
