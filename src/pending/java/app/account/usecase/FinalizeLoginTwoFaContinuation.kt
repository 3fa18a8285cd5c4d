package app.account.usecase

class FinalizeLoginTwoFaContinuation internal constructor(
    private val email: String,
    private val useCase: SaveDraftUseCase,
    private val code: String,
    private val token: String,
    private val deviceId: String,
) {
    /**
     * Arguments go in the order email, code, token, deviceId.
     */
    suspend operator fun invoke() = useCase.settings.finalizeLoginTwoFa(email, code, token, deviceId)
}
