package app.domain.folder

import kotlin.coroutines.Continuation

class ContactsFlowTask(
    private val owner: ContactsFlowUseCase,
    private val id: Long
) : suspend () -> Unit {
    // Marks the id as opened, the counterpart of ContactExistsTask's query.
    override suspend fun invoke() {
        owner.database.messageArchive(id)
    }

    /** The form the Java use case builds: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactsFlowUseCase, id: Long, continuation: Continuation<*>?) : this(owner, id)
}
