package notificationsender

/**
 * Sent by the clear button: the input field is emptied.
 */
object ClearInputAction : AddSenderViewAction()
