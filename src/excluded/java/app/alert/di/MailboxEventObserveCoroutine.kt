package app.alert.di

import app.continuations.EventHandlerContinuation
import net.calrarex.mail.domain.usecase.mailbox.MailboxEventObserveUseCase

class MailboxEventObserveCoroutine(
    private val useCase: MailboxEventObserveUseCase,
    private val collector: EventHandlerContinuation
) {

    suspend operator fun invoke() {
        // Suspends until the flow completes. Each event is passed to the continuation in emission
        // order, one at a time.
        useCase.component.observeMailboxState().collect(MailboxEventCollector(collector))
    }

    class MailboxEventCollector(private val collector: EventHandlerContinuation) :
        kotlinx.coroutines.flow.FlowCollector<MailboxEventEntity> {
        override suspend fun emit(value: MailboxEventEntity) {
            collector.onEventReceived(value)
        }
    }

}
