package notificationsender

/**
 * Empties the dialog's input field.
 */
object ClearInputEvent : AddSenderViewEvent()
