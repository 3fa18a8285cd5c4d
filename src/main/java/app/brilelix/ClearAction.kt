package app.brilelix

/**
 * Sent by the clear button: the input field is emptied.
 */
object ClearAction : SenderAction()
