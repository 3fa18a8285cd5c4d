package app.draft

/**
 * The item that asks for the message list to be read again after a change.
 */
object MessageRefreshCommand
