package app.account

/** The name under which the thread facade reaches [InlineUtils]. */
typealias GetMailboxDataJob = InlineUtils
