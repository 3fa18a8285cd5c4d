package app.domain.identity

import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: TranslationSinglePerformer, identityId: String, continuation: Continuation<*>?) : this(useCase, identityId)
}
