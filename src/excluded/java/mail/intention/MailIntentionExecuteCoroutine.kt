package mail.intention

import mail.domain.IntentionAction
import app.sync7.IntentionResultHandler
import mail.queue.QueueScope

// Runs the intention, maps its outcome through the action and hands the result on.
internal fun execute(
    action: IntentionAction,
    intention: MailIntention,
    queueScope: QueueScope,
    resultHandler: IntentionResultHandler
): suspend () -> Unit = {
    resultHandler(action(intention.execute(queueScope)))
}
