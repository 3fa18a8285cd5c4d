/*
 * Wraps a downstream collector and forwards only the values the predicate accepts.
 */
package app.account.usecase

import app.continuations.MailEventPredicate
import app.model2.LogoutEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(private val upstream: FlowCollector<T>, private val predicate: MailEventPredicate) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a LogoutEvent; any other type throws ClassCastException
        // here.
        val event = value as LogoutEvent
        if (predicate.invoke(event) as Boolean) {
            upstream.emit(value)
        }
    }
}
