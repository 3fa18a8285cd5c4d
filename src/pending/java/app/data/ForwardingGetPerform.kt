package app.data

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class ForwardingGetPerform(
    private val useCase: OptionalLoader,
    private val email: String,
    private val scope: CoroutineScope
) {
    /**
     * A new MailboxFlagCheck is built on every call, bound to the constructor's scope.
     */
    suspend fun invoke() = useCase.store.updateDraft(email, MailboxFlagCheck(scope))
}
