/*
 * Hands each Iterable<Int> that the collected flow emits, unchanged and in order, to the
 * observer's invoke.
 */
package app.notify2

import app.notification.ComposedAction
import kotlinx.coroutines.flow.FlowCollector

class CloudCancelCollector(
    private val observer: ComposedAction
) : FlowCollector<Iterable<Int>> {

    override suspend fun emit(value: Iterable<Int>) {
        observer.invoke(value)
    }
}
