package app.domain.identity

/**
 * When invoked, passes all the given ids to the repository's deleteAllByIds.
 */
class DeleteIdentitiesContinuation(

    private val useCase: IdentitiesDeleteUseCase,
    private val ids: List<String>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        useCase.repository.deleteAllByIds(
            ids
        )
    }
}
