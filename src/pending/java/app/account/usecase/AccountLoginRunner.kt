package app.account.usecase

internal class AccountLoginRunner(
    private val login: String,
    private val useCase: AccountLoginUseCase,
    private val password: String,
) {

    /**
     * Login is lowercased with the invariant locale; password is passed unchanged.
     */
    suspend fun perform() = useCase.api.login(login.lowercase(), password)
}
