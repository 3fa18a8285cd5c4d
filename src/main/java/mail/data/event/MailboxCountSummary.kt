package mail.data.event

/**
 * How many accounts are preloading, synchronized and detached.
 */
data class MailboxCountSummary(
    val preloadAccountsCount: Int,
    val synchronizeAccountsCount: Int,
    val detachedAccountsCount: Int,
)
