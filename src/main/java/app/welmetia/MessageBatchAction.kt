package app.welmetia

/**
 * A suspending action on one message in a folder (pins it).
 */
interface MessageBatchAction {
    suspend fun processBatch(folderId: Long, messageId: Long): Result<Unit>
}
