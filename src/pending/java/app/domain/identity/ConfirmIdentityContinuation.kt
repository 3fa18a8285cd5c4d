package app.domain.identity

class ConfirmIdentityContinuation(

    private val useCase: TranslationSinglePerformer,
    private val identityId: String
) : suspend () -> Unit {
    /**
     * Looks up identityId through getById and does not use the result.
     */
    override suspend operator fun invoke() {
        useCase.dataSource.getById(
            identityId
        )
    }
}
