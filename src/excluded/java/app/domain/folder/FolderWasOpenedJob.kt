/*
 * Returns what messageMarkRead on the owner's contacts repository yields for the id.
 */
package app.domain.folder

class FolderWasOpenedJob(
    private val owner: FolderWasOpenedUseCase,
    private val folderId: Long,
) {

    suspend fun perform() = owner.contactsRepository.messageMarkRead(folderId)
}
