/*
 * Forwards each NotifyCloudEvent that the collected flow emits to the NotificationCallback's
 * invoke, one call per event, in emission order.
 */
package app.notify2

import app.notification.NotificationCallback
import kotlinx.coroutines.flow.FlowCollector
import net.calrarex.mail.common.model.notify.NotifyCloudEvent

class CloudEventCollector(
    private val observer: NotificationCallback
) : FlowCollector<NotifyCloudEvent> {

    override suspend fun emit(value: NotifyCloudEvent) {
        observer.invoke(value)
    }
}
