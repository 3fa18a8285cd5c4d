package app.domain.folder

import kotlin.coroutines.Continuation

class FolderCreateJob(
    private val owner: ContactSearchUseCase,
    private val name: String,
) : suspend () -> Unit {

    /**
     * name is forwarded without any blank check, and the call's result is dropped.
     */
    suspend fun perform() {
        owner.contactsRepository.messageByMessageIdGet(name)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactSearchUseCase, name: String, continuation: Continuation<*>?) : this(owner, name)

    override suspend fun invoke() = perform()
}
