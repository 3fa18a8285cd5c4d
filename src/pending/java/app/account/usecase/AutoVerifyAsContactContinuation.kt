package app.account.usecase

import kotlin.coroutines.Continuation

/**
 * Forwards all three strings to searchIndex in the same order.
 */
suspend fun SearchUseCase.autoVerifyAsContact(accountId: String, accountEmail: String, negative: String) =
    searchIndex.autoVerifyContactEmail(accountId, accountEmail, negative)

/**
 * The block SearchUseCase runs: the three strings go to autoVerifyAsContact in call order.
 */
class AutoVerifyAsContactContinuation(
    private val useCase: SearchUseCase,
    private val accountId: String,
    private val accountEmail: String,
    private val negative: String,
) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean = useCase.autoVerifyAsContact(accountId, accountEmail, negative)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: SearchUseCase, accountId: String, accountEmail: String, negative: String, continuation: Continuation<*>?) :
        this(useCase, accountId, accountEmail, negative)
}
