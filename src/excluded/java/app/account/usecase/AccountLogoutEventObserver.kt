/*
 * Observes the session's logout events, keeps only those that predicate.test accepts, and hands
 * each kept event to handler on the I/O dispatcher.
 */
package app.account.usecase

import app.continuations.LogoutEventHandler
import app.continuations.MailEventPredicate
import app.model2.LogoutEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

internal class AccountLogoutEventObserver(
    private val useCase: AccountLogoutEventObserveUseCase,
    private val predicate: LogoutEventHandler,
    private val handler: MailEventPredicate,
) {

    /**
     * perform suspends until the logout event flow completes or the caller is cancelled.
     */
    suspend fun perform() = useCase.session.observeLogoutEvents().filter {
        predicate.test(it)
    }.collect(
        MyCollector(useCase, handler)
    )

    private class MyCollector(
        private val useCase: AccountLogoutEventObserveUseCase,
        private val collector: MailEventPredicate,
    ) : FlowCollector<LogoutEvent> {

        // Because emit waits inside withContext until handle returns, kept events are handled one
        // at a time, in order.
        override suspend fun emit(value: LogoutEvent) {
            withContext(useCase.dispatchers.io) {
                collector.handle(value)
            }
        }
    }
}
