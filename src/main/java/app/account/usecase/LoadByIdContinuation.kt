package app.account.usecase

import account.preview.AccountPreview
import kotlin.coroutines.Continuation

/**
 * The block LoadByIdUseCase runs: the preview of the account with the given address, or null.
 */
class LoadByIdContinuation(
    private val useCase: LoadByIdUseCase,
    private val address: String,
) : suspend () -> AccountPreview? {

    override suspend operator fun invoke(): AccountPreview? = useCase.repository.getAccountPreviewByEmail(address)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: LoadByIdUseCase, address: String, continuation: Continuation<*>?) : this(useCase, address)
}
