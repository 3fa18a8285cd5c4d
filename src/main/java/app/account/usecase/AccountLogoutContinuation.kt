package app.account.usecase

import kotlin.coroutines.Continuation

/**
 * Hands id and force to settings unchanged.
 */
suspend fun ToggleFlagUseCase.logoutAccount(id: Long, force: Boolean) {
    settings.logout(id, force)
}

/**
 * The block ToggleFlagUseCase.performFlag runs: logs out account id through logoutAccount.
 */
class AccountLogoutContinuation(
    private val useCase: ToggleFlagUseCase,
    private val id: Long,
    private val force: Boolean,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.logoutAccount(id, force)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: ToggleFlagUseCase, id: Long, force: Boolean, continuation: Continuation<*>?) : this(useCase, id, force)
}
