package app.domain.identity

import kotlin.coroutines.Continuation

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

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: TranslationPairPerformer, name: String, signature: String?, continuation: Continuation<*>?) : this(useCase, name, signature)
}
