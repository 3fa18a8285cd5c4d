package app.domain.identity

import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: TranslationPerformer, ids: List<String>, continuation: Continuation<*>?) : this(useCase, ids)
}
