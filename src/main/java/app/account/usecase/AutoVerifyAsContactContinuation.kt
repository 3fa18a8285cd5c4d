package app.account.usecase

import app.account.usecase.SearchUseCase as AccountAutoVerifyAsContactUseCase
import kotlin.coroutines.Continuation

/**
 * Forwards all three strings to searchIndex in the same order.
 */
suspend fun AccountAutoVerifyAsContactUseCase.autoVerifyAsContact(accountId: String, accountEmail: String, negative: String) =
    searchIndex.autoVerifyContactEmail(accountId, accountEmail, negative)

/**
 * The block SearchUseCase runs: the three strings go to autoVerifyAsContact in call order.
 */
class AutoVerifyAsContactContinuation(
    private val useCase: AccountAutoVerifyAsContactUseCase,
    private val accountId: String,
    private val accountEmail: String,
    private val negative: String,
) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean = useCase.autoVerifyAsContact(accountId, accountEmail, negative)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AccountAutoVerifyAsContactUseCase, accountId: String, accountEmail: String, negative: String, continuation: Continuation<*>?) :
        this(useCase, accountId, accountEmail, negative)
}
