package app.domain.folder

class FolderSetSelectedJob(
    private val owner: ContactCountUseCase,
    private val folderId: Long,
) {

    /**
     * folderId is forwarded unchanged, and any repository exception propagates to the caller.
     */
    suspend fun perform() {
        owner.database.messageTrashEmpty(folderId)
    }
}
