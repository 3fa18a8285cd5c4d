package app.domain.identity

/**
 * When invoked, passes name and the nullable signature to renameItem.
 */
class AddIdentityContinuation(

    private val useCase: IdentityAddUseCase,
    private val name: String,
    private val signature: String?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        useCase.repository.renameItem(
            name,
            signature
        )
    }
}
