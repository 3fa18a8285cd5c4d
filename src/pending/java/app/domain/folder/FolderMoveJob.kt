package app.domain.folder

import app.mail.folder.FolderVisibility

class FolderMoveJob(
    private val owner: ContactPagingUseCase,
    private val folderId: Long,
    private val target: FolderVisibility,
    private val position: Long,
) {

    /**
     * position is passed through without any range check here.
     */
    suspend fun perform() {
        owner.contactsRepository.messageSearch(folderId, target, position)
    }
}
