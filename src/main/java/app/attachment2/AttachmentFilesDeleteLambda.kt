package app.attachment2

import media.classify.FileCategory
import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: MarkMessagesUseCase, folder: FileCategory, attachmentIds: Collection<Long>, deleteFiles: Boolean, continuation: Continuation<*>?) :
        this(owner, folder, attachmentIds, deleteFiles)
}
