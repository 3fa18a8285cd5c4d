/*
 * Suspending call that passes the stored event and its id to the component's updateMailbox.
 */
package app.alert.di

import app.mailbox.MailboxEventEntity

class SetHandledCoroutine(
    private val repository: AlertByIdProvider,
    private val eventId: Long,
    private val event: MailboxEventEntity
) {
    suspend operator fun invoke() {
        repository.component.updateMailbox(eventId, event)
    }
}
