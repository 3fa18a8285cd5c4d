package app.data

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ForwardingGetPerform(
    private val useCase: OptionalLoader,
    private val email: String,
    private val scope: CoroutineScope
) : suspend () -> Any? {
    /**
     * A new MailboxFlagCheck is built on every call, bound to the constructor's scope.
     */
    override suspend fun invoke() = useCase.store.updateDraft(email, MailboxFlagCheck(scope))

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: OptionalLoader, email: String, scope: CoroutineScope, continuation: Continuation<*>?) : this(useCase, email, scope)
}
