package app.domain.folder

class FolderSetSelectedJob(
    private val owner: FolderSetSelectedIdUseCase,
    private val folderId: Long,
) {

    /**
     * folderId is forwarded unchanged, and any repository exception propagates to the caller.
     */
    suspend fun perform() {
        owner.contactsRepository.messageTrashEmpty(folderId)
    }
}
