package app.domain.folder

class FolderDeleteJob(
    private val owner: ContactHistoryUseCase,
    private val folderId: Long,
    private val parentId: Long?,
) {

    /**
     * A null parentId is forwarded as is, not replaced by a default.
     */
    suspend fun perform() {
        owner.contactsRepository.messageSnoozeSet(folderId, parentId)
    }
}
