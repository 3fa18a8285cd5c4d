/*
 * Passes a mark-as-read action to the notification handler. API errors are ignored, and any other
 * exception becomes a CallbackFailure.
 */
package notification

import app.callback2.SuspendFunction
import app.callback2.CallbackFailure
import app.notify.NotifyAction
import exceptions.ApiErrorException

class CloudMessageHandler : SuspendFunction {
    constructor(gateway: NotificationHandler) {
        this.gateway = gateway
    }
    override suspend fun invoke(action: NotifyAction.MarkAsRead) {
        try {
            gateway.handleWorkData(action)
        } catch (e: Exception) {
            // An ApiErrorException ends the call quietly, as if it had succeeded.
            if (e is ApiErrorException) return
            throw CallbackFailure()
        }
    }
    private val gateway: NotificationHandler
}
