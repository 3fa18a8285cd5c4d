package app.loginalert

/** The login alert's dismissing outcome: "restore" on the Deleted alert. */
typealias AlertDismissedEvent = DeletedDismissedEvent
