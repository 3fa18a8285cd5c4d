package app.account.usecase

import app.account.usecase.SettingsUseCase as AccountsLogoutAllPreloadUseCase
import kotlin.coroutines.Continuation

/**
 * Forwards to settings; it takes no account id or force flag.
 */
suspend fun AccountsLogoutAllPreloadUseCase.logoutAllPreload() {
    settings.logoutAllPreload()
}

/**
 * The block PreloadViewModel runs through SettingsUseCase to log out the accounts still preloading.
 */
class LogoutAllPreloadContinuation(private val useCase: AccountsLogoutAllPreloadUseCase) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.logoutAllPreload()

    /** The form the Java callers build: the use case and the caller's continuation, which is unused. */
    constructor(useCase: AccountsLogoutAllPreloadUseCase, continuation: Continuation<*>?) : this(useCase)
}
