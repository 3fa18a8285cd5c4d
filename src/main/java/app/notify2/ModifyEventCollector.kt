/*
 * Passes each NotifyMessage that the collected flow emits directly to the observer lambda, in
 * emission order.
 */
package app.notify2

import app.notify.NotifyMessage
import kotlinx.coroutines.flow.FlowCollector

class ModifyEventCollector(
    private val observer: (NotifyMessage) -> Unit
) : FlowCollector<NotifyMessage> {

    override suspend fun emit(value: NotifyMessage) {
        observer.invoke(value)
    }
}
