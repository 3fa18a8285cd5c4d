/*
 * Holds an account id, contact id and id kind, and passes them to the search index's
 * canAutoVerifyContactEmailId when the suspend lambda is invoked. The string the index returns is
 * returned unchanged.
 */
package app.account.usecase

import app.account.usecase.SearchByTermUseCase as AccountCanAutoVerifyContactIdUseCase
import kotlin.coroutines.Continuation

class CanAutoVerifyContactIdContinuation internal constructor(
    private val useCase: AccountCanAutoVerifyContactIdUseCase,
    private val accountId: String,
    private val contactId: String,
    private val contactIdKind: String,
) : suspend () -> String {
    override suspend operator fun invoke(): String = useCase.searchIndex.canAutoVerifyContactEmailId(accountId, contactId, contactIdKind)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    internal constructor(useCase: AccountCanAutoVerifyContactIdUseCase, accountId: String, contactId: String, contactIdKind: String, continuation: Continuation<*>?) :
        this(useCase, accountId, contactId, contactIdKind)
}
