package app.domain.identity

class UpdateIdentityContinuation(

    private val useCase: TranslationTriplePerformer,
    private val id: String,
    private val name: String?,
    private val signature: String?
) : suspend () -> Unit {

    /**
     * Forwards id with the nullable name and signature to addAttachment.
     */
    override suspend operator fun invoke() {
        useCase.dataSource.addAttachment(
            id,
            name,
            signature
        )
    }
}
