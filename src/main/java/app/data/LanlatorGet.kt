/*
 * Loads the Lanlator through the data source's saveDraft and hands it, wrapped as an Updatable, to
 * the callback.
 */
package app.data

import app.forwarding.Lanlator
import app.mailbox2.MailboxFlagCheck
import app.mail.facade.MessageDataSource2
import app.coroutine.launchSyncTask
import app.updatable.Updatable
import app.usecase.TypedFunction.FlowInvoker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import app.forwarding.Forwarding

class LanlatorGet(
    private val useCase: MessageDataSource2
) : FlowInvoker<Updatable<Lanlator>>() {
    /**
     * The caller's scope serves twice: it runs the task and also backs the MailboxFlagCheck given
     * to saveDraft.
     */
    override fun invoke(
        scope: CoroutineScope,
        callback: (Result<Updatable<Lanlator>>) -> Unit
    ) = launchSyncTask(scope, EmptyCoroutineContext, callback) { useCase.saveDraft(MailboxFlagCheck(scope)) as Updatable<Lanlator> }
}
