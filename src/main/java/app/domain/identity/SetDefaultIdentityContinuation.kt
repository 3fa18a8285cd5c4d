package app.domain.identity

import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: TranslationSingleStringPerformer, identityId: String, continuation: Continuation<*>?) : this(useCase, identityId)
}
