package app.domain.identity

class SetDefaultIdentityContinuation(

    private val useCase: TranslationSingleStringPerformer,
    private val identityId: String
) : suspend () -> Unit {

    /**
     * Passes identityId to getByName and does not use the result.
     */
    override suspend operator fun invoke() {
        useCase.dataSource.getByName(
            identityId
        )
    }
}
