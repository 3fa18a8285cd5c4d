/*
 * Collects the mailbox-state flow from the holder's component and hands each emitted
 * MailboxEventEntity to the supplied callback through a small FlowCollector adapter, so invoke
 * suspends for as long as that flow keeps emitting.
 */
package app.alert.di

import app.mailbox.MailboxEventEntity
import app.continuations.EventHandlerContinuation

class MailboxEventObserveCoroutine(
    private val useCase: AlertPresenterHolder,
    private val collector: (MailboxEventEntity) -> Unit
) {

    suspend operator fun invoke() {
        useCase.component.observeMailboxState().collect(MailboxEventCollector(collector))
    }

    class MailboxEventCollector(private val collector: (MailboxEventEntity) -> Unit) :
        kotlinx.coroutines.flow.FlowCollector<MailboxEventEntity> {
        override suspend fun emit(value: MailboxEventEntity) {
            collector(value)
        }
    }

}
