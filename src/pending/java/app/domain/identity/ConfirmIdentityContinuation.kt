package app.domain.identity

class ConfirmIdentityContinuation(

    private val useCase: IdentityConfirmUseCase,
    private val identityId: String
) : suspend () -> Unit {
    /**
     * Looks up identityId through getById and does not use the result.
     */
    override suspend operator fun invoke() {
        useCase.repository.getById(
            identityId
        )
    }
}
