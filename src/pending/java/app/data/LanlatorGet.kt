package app.data

import app.forwarding.Forwarding
import app.mailbox2.MailboxFlagCheck
import app.repository.MailRepository
import app.request.launchRequest
import app.updatable.Updatable
import app.usecase.TypedFunction.FlowInvoker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LanlatorGet(
    private val useCase: MailRepository
) : FlowInvoker<Updatable<Forwarding>>() {
    override fun invoke(
        scope: CoroutineScope,
        callback: (Result<Updatable<Forwarding>>) -> Unit
    ) = launchRequest(scope, EmptyCoroutineContext, callback) { useCase.saveDraft(MailboxFlagCheck(scope)) }
}
