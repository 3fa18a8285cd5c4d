/*
 * Passes the folder id to messageArchive on the owner's contacts repository.
 */
package app.domain.folder

class FolderSetOpenedJob(
    private val owner: FolderSetOpenedUseCase,
    private val folderId: Long,
) {

    suspend fun perform() {
        owner.contactsRepository.messageArchive(folderId)
    }
}
