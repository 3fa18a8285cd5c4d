package app.domain.folder

class FolderRenamePerform(
    private val useCase: ContactNameLookupUseCase,
    private val folderId: Long,
    private val newName: String,
) {
    /**
     * Passes folderId and newName unchanged to the repository, with no checks here.
     */
    suspend fun invokeSuspend() {
        useCase.contactsRepository
            .messageSubjectSet(folderId, newName)
    }
}
