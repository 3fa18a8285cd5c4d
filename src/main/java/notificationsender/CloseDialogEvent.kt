package notificationsender

/**
 * Closes the dialog: sent on cancel and once the sender is saved.
 */
object CloseDialogEvent : AddSenderViewEvent()
