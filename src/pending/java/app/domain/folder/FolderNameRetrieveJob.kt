package app.domain.folder

class FolderNameRetrieveJob(
    private val owner: ContactOptionalNameUseCase,
    private val folderId: Long,
) {

    /**
     * The expression body returns messageRestore's result, and folderId is forwarded unchecked.
     */
    suspend fun perform() = owner.contactsRepository.messageRestore(folderId)
}
