package app.account.usecase

import app.account.usecase.MarkFlaggedUseCase as AccountsLogoutAllUseCase
import kotlin.coroutines.Continuation

/**
 * Forwards force to settings unchanged.
 */
suspend fun AccountsLogoutAllUseCase.logoutAll(force: Boolean) {
    settings.logoutAll(force)
}

/**
 * The block MarkFlaggedUseCase and LogoutHandler run to log out all accounts.
 */
class LogoutAllContinuation(
    private val useCase: AccountsLogoutAllUseCase,
    private val force: Boolean,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.logoutAll(force)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AccountsLogoutAllUseCase, force: Boolean, continuation: Continuation<*>?) : this(useCase, force)
}
