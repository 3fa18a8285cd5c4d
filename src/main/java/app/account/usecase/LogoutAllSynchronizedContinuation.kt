package app.account.usecase

import app.account.usecase.MarkReadUseCase as AccountsLogoutAllSynchronizedUseCase
import kotlin.coroutines.Continuation

/**
 * Forwards force to settings unchanged.
 */
suspend fun AccountsLogoutAllSynchronizedUseCase.logoutAllSynchronized(force: Boolean) {
    settings.logoutAllSynchronized(force)
}

/**
 * The block MarkReadUseCase and LogoutHandler run to log out all synchronized accounts.
 */
class LogoutAllSynchronizedContinuation(
    private val useCase: AccountsLogoutAllSynchronizedUseCase,
    private val force: Boolean,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.logoutAllSynchronized(force)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AccountsLogoutAllSynchronizedUseCase, force: Boolean, continuation: Continuation<*>?) : this(useCase, force)
}
