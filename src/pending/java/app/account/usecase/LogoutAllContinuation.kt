package app.account.usecase

import kotlin.coroutines.Continuation

/**
 * Forwards force to settings unchanged.
 */
suspend fun MarkFlaggedUseCase.logoutAll(force: Boolean) {
    settings.logoutAll(force)
}

/**
 * The block MarkFlaggedUseCase and LogoutHandler run to log out all accounts.
 */
class LogoutAllContinuation(
    private val useCase: MarkFlaggedUseCase,
    private val force: Boolean,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.logoutAll(force)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: MarkFlaggedUseCase, force: Boolean, continuation: Continuation<*>?) : this(useCase, force)
}
