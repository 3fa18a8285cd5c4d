package validation

import app.notify.NotifyMessage

/** Checks on the in-app notifications before the main screen acts on them. */
object NotificationChecks {
    // A notification names a real account and message only with ids above 0.
    @JvmStatic
    fun <T : NotifyMessage> isActual(notification: T): Boolean = when (notification) {
        is NotifyMessage.NewMessage -> notification.accountId > 0 && notification.messageId > 0
        is NotifyMessage.MessageSent -> notification.accountId > 0 && notification.messageId > 0
        is NotifyMessage.MessageSendCancelled -> notification.accountId > 0 && notification.messageId > 0
        else -> false
    }
}
