package app.domain.folder

import kotlin.coroutines.Continuation

class ContactExistsTask(
    private val owner: ContactExistsUseCase,
    private val id: Long
) : suspend () -> Boolean {
    // Whether the id was marked opened (ContactsFlowTask marks it).
    override suspend fun invoke(): Boolean = owner.database.messageMarkRead(id)

    /** The form the Java use case builds: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactExistsUseCase, id: Long, continuation: Continuation<*>?) : this(owner, id)
}
