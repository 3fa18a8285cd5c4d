package app.loginalert

/**
 * The user chose "restore" on the Deleted login alert.
 */
data object DeletedDismissedEvent : AlertEvent()
