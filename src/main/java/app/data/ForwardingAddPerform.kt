package app.data

import kotlin.coroutines.Continuation

class ForwardingAddPerform(
    private val useCase: StringBooleanLoader,
    private val email: String
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Trims and lowercases first, so " AbC " and "abc" look up the same name.
        val address = email.trim().lowercase()
        return useCase.store.findByName(address)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: StringBooleanLoader, email: String, continuation: Continuation<*>?) : this(useCase, email)
}
