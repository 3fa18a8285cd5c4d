package app.data

import kotlin.coroutines.Continuation

class LanlatorDeletePerform(
    private val useCase: StringListLoader,
    private val emails: List<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The whole list goes in one call, with no trimming or lowercasing.
        useCase.store.deleteAll(emails)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: StringListLoader, emails: List<String>, continuation: Continuation<*>?) : this(useCase, emails)
}
