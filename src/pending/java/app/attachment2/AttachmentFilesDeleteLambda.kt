package app.attachment2

import media.classify.FileCategory

class AttachmentFilesDeleteLambda(
    private val owner: MarkMessagesUseCase,
    private val folder: FileCategory,
    private val attachmentIds: Collection<Long>,
    private val deleteFiles: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Passes the captured folder, ids and deleteFiles flag to updateFiles.
        owner.messageRepository.updateFiles(folder, attachmentIds, deleteFiles)
    }
}
