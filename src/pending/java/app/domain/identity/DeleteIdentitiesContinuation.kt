package app.domain.identity

/**
 * When invoked, passes all the given ids to the repository's deleteAllByIds.
 */
class DeleteIdentitiesContinuation(

    private val useCase: TranslationPerformer,
    private val ids: List<String>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        useCase.dataSource.deleteAllByIds(
            ids
        )
    }
}
