package app.domain.identity

import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: TranslationTriplePerformer, id: String, name: String?, signature: String?, continuation: Continuation<*>?) : this(useCase, id, name, signature)
}
