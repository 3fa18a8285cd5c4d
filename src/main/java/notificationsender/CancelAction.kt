package notificationsender

/**
 * Sent by the cancel button: the dialog closes without saving.
 */
object CancelAction : AddSenderViewAction()
