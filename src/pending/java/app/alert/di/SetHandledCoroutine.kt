package app.alert.di

import net.calrarex.mail.domain.usecase.mailbox.MailboxEventSetHandledUseCase

class SetHandledCoroutine(
    private val repository: MailboxEventSetHandledUseCase,
    private val eventId: Long,
    private val event: MailboxEventEntity
) {
    suspend operator fun invoke() {
        // Passes the id and event through unchanged and returns nothing to the caller.
        repository.component.updateMailbox(eventId, event)
    }
}
