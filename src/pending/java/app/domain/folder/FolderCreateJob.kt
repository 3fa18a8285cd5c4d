package app.domain.folder

class FolderCreateJob(
    private val owner: ContactSearchUseCase,
    private val name: String,
) {

    /**
     * name is forwarded without any blank check, and the call's result is dropped.
     */
    suspend fun perform() {
        owner.contactsRepository.messageByMessageIdGet(name)
    }
}
