package app.brilelix

/**
 * Sent by the save button: the current sender is kept and leaves the blacklist.
 */
object SaveAction : SenderAction()
