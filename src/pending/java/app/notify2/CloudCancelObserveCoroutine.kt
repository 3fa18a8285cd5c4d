package app.notify2

import app.notification.ComposedAction

suspend fun IdListQuery.perform(observer: ComposedAction) {
    // collect suspends this call until the id flow completes or the coroutine is cancelled.
    dataSource.observeCloudIds()
        .collect(CloudCancelCollector(observer))
}
