package app.mail.facade

import app.account.GetMailboxDataJob
import app.async.dispatcherElement
import app.async.ContextUtil
import app.counter.UnreadCounter
import app.mailbox2.MailboxFlagCheck

class MailSendFlow(kind: Int, source: Any?) : ObservableProperty(kind, source), SyncSource {
    override suspend fun syncFolder(mailboxId: Long, filter: MailboxFlagCheck) = run {
        // Runs before the read is scheduled, so the discard happens before the count is taken.
        GetMailboxDataJob.discardLong(mailboxId)
        val future =
            UnreadCounter(mailboxId, filter, dispatcherElement())
        this.invokeAfterDelay().scheduleRead(future)
        // Suspends until the scheduled read finishes; a failed read is rethrown here instead of
        // returned.
        future.awaitResult().getOrThrow()
    }
}
