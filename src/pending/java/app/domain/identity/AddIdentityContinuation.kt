package app.domain.identity

/**
 * When invoked, passes name and the nullable signature to renameItem.
 */
class AddIdentityContinuation(

    private val useCase: TranslationPairPerformer,
    private val name: String,
    private val signature: String?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        useCase.dataSource.renameItem(
            name,
            signature
        )
    }
}
