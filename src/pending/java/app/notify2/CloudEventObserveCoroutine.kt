package app.notify2

import app.notification.NotificationCallback

suspend fun NotifyCloudEventQuery.perform(observer: NotificationCallback) {
    // collect suspends this call until the event flow completes or the coroutine is cancelled.
    repository.observeCloudEvents()
        .collect(CloudEventCollector(observer))
}
